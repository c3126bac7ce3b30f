package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Toggles CursedTechniqueSwitch between 0 and 1 on each key release.
 */
public class CursedTechniqueSwitchOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Switches between the technique slots 0 and 1 that InitialAuthCursedTechniqueEffectProcedure
		// copies into PlayerCurseTechnique. The server switches and syncs it to the client, so the
		// client's own call leaves it alone.
		if (!entity.m_9236_().m_5776_()) {
			// Any value other than 0 goes back to 0. Without the capability, the read sees a fresh
			// default and the writes below do nothing.
			if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueSwitch == 0) {
				double _setval = 1;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueSwitch = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				double _setval = 0;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedTechniqueSwitch = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
