// Stand-in for the base mod's SupernovaProcedure (one of Choso's techniques, reached by reflection): its own effect is not modelled; it records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SupernovaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null && world instanceof Level level)
			level.record("jujutsucraft Supernova " + entity.m_6302_());
	}
}
