// Stand-in for the base mod's PlayerTickSecondTechniqueProcedure (a mixin target, run each player tick): the
// add-on's mixin replaces what it does, so the stand-in's own body only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerTickSecondTechniqueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null)
			entity.getPersistentData().m_128379_("jujutsucraft:second_technique_tick", true);
	}
}
