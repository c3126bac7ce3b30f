/*
 * Returns whether this mod's PlayerBrain value lies in a middle band; a null entity gives false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class OverlayImage1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for 80 < PlayerBrain <= 101, so 90 and 101 pass while 80 and 102 fail.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 101
				&& !((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 80)) {
			return true;
		}
		return false;
	}
}
