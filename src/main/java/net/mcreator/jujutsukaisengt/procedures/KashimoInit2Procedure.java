package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Called last by the second stage of KashimoInitProcedure, 2000 ticks after the boss joined, with the
 * join position.
 */
public class KashimoInit2Procedure {
	/**
	 * The body reads none of its arguments, so a call has no effect beyond the null check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
	}
}
