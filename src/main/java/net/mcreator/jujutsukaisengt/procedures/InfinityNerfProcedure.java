/*
 * Drains cursed energy from an entity that has the Infinity effect but not Six Eyes, once per
 * cycle of two calls gated by the Infinity_cnt persistent flag.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class InfinityNerfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean TickInfinity = false;
		if (!(entity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect(JujutsucraftModMobEffects.SIX_EYES.get()))) {
			if (entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(JujutsucraftModMobEffects.INFINITY_EFFECT.get())) {
				// With the flag false, work queued with delay 20 drains energy and sets the flag;
				// a call that finds it true queues work to clear it, so the next drain can begin.
				if (entity.getPersistentData().getBoolean("Infinity_cnt") == false) {
					JujutsuKaisenGt2Mod.queueServerWork(20, () -> {
						// Checked again because each call made before this work runs queues
						// another drain; only the first one to run finds the flag still false.
						if (entity.getPersistentData().getBoolean("Infinity_cnt") == false) {
							{
								// Subtracts the GT_INFINITY_NERF game rule's value as a percentage
								// of max curse power: a max of 2000 with the rule at 5 removes
								// 100.
								double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX)
												* world.getLevelData().getGameRules().getInt(JujutsuKaisenGt2ModGameRules.GT_INFINITY_NERF))
												* 0.01);
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePower = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							entity.getPersistentData().putBoolean("Infinity_cnt", true);
						}
					});
				} else if (entity.getPersistentData().getBoolean("Infinity_cnt") == true) {
					JujutsuKaisenGt2Mod.queueServerWork(20, () -> {
						entity.getPersistentData().putBoolean("Infinity_cnt", false);
					});
				}
			}
		}
	}
}
