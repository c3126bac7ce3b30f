/*
 * Sets "SpaceAbility" to 1.0 in the entity's persistent data, then runs
 * SpaceAttackProcedureRunProcedure, which records the technique name only once per flag reset.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TrueDamageOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("SpaceAbility", 1.0);
		SpaceAttackProcedureRunProcedure.execute(world, entity);
	}
}
