// Stand-in for the base mod's CursedTechniqueChosoProcedure (a mixin target, Choso's technique use): the base mod's own techniques are not modelled; it records the skill it was asked to run.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CursedTechniqueChosoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null && world instanceof Level level)
			level.record("jujutsucraft choso skill " + (int) entity.getPersistentData().m_128459_("skill"));
	}
}
