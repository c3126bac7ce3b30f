// Stand-in for the base mod's WhenRespawnProcedure: records that it ran for the entity.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class WhenRespawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null && world instanceof Level level)
			level.record("WhenRespawn " + entity.m_6302_());
	}
}
