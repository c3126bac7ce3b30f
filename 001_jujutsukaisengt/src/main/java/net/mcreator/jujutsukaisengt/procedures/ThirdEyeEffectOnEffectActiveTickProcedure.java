/*
 * Moves value between two stored player variables on each call. While cursed energy sits exactly
 * at its maximum and the third-eye reserve is below a game-rule limit, the reserve charges at a
 * game-rule rate. Otherwise, once energy is at least 20 below the maximum and the reserve holds 20
 * or more, 20 moves from the reserve into energy. Every write is followed by a sync of that
 * capability.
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
		// Charging needs energy exactly equal to its maximum, a double compared with ==. The limit
		// is checked before the add, so the reserve can end above it: with limit 100, reserve 98
		// and speed 10, the reserve becomes 103.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower) == (entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerMAX))
				&& !((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).ThirdEyeSave) >= world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_THIRD_EYE_REG_LIMIT))) {
			{
				// The speed game rule is read as an int, so /2 is integer division: a speed of 5
				// adds 2, and a speed of 1 adds nothing.
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).ThirdEyeSave
						+ world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_THIRD_EYE_REGENERATION_SPEED) / 2);
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ThirdEyeSave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This branch is also reached when energy is full but the reserve is at its limit, and
			// then nothing changes because full energy is not 20 below the maximum. Example: with
			// max 1000, energy 970 and reserve 45, the result is energy 990 and reserve 25.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower) <= ((entity
					.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePowerMAX) - 20)
					&& (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).ThirdEyeSave) >= (20)) {
				{
					// If a capability is absent, the default object is read and ifPresent skips
					// the write. The reserve's new value is read after the energy write.
					double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower) + 20);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).ThirdEyeSave) - 20);
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ThirdEyeSave = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
