/*
 * Moves curse power between PlayerCursePower in the jujutsucraft capability and a reserve,
 * ThirdEyeSave, in the GT capability. When power is exactly at PlayerCursePowerMAX, the reserve
 * charges, gated by the GT_THIRD_EYE_REG_LIMIT game rule. When power is at least 20 below the
 * maximum and the reserve holds 20 or more, one batch of 20 is moved back into power. Each write
 * is followed by syncPlayerVariables on the changed capability.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThirdEyeEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Charging needs exact equality with the maximum, so any spent power halts it. The limit
		// is tested before adding, so the reserve can end slightly above the limit.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower == (entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
				&& !((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).ThirdEyeSave >= world
						.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_THIRD_EYE_REG_LIMIT))) {
			{
				// Each call adds the GT_THIRD_EYE_REGENERATION_SPEED rule times 0.01. For example,
				// a rule of 50 adds 0.5, so 20 points take 40 calls.
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).ThirdEyeSave
						+ (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_THIRD_EYE_REGENERATION_SPEED) * 0.01);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ThirdEyeSave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower <= ((entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX - 20)
				&& ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).ThirdEyeSave >= 20)) {
			{
				// Only 20 is moved per call. Power was at most max minus 20 beforehand, so it
				// cannot pass the maximum. For example, max 500, power 470 and reserve 25 become
				// power 490 and reserve 5.
				double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower + 20;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).ThirdEyeSave - 20;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ThirdEyeSave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
