/*
 * Raises an entity's maximum cursed energy to its former value times its level, unless a game rule
 * or the Sukuna effect blocks it, and then syncs the player variables.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AutoMaxProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three tests must pass: the GT_CURSED_ENERGY_INCREASE rule is off, a living entity
		// lacks the Sukuna effect, and the current max is below the product. For example, former
		// 100 and level 3 give 300, so a max of 250 is raised while 300 or more stays, so the max
		// is never lowered here.
		if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_CURSED_ENERGY_INCREASE)
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))
				&& !(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerMAX >= entity
								.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerFormer
								* entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel)) {
			// Without the capability, the comparison reads default variables, but ifPresent writes
			// nothing.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCursePowerMAX = entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerFormer * entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
