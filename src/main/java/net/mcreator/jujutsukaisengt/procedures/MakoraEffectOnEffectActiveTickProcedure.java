/*
 * Two overloads, one taking the level and entity and one the entity alone; neither runs any
 * statement.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MakoraEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
	}

	public static void execute(Entity entity) {
	}
}
