/*
 * Returns true when this mod's PlayerBrain is 101 or lower, and false for a null entity.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class OverlayText2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This covers the 80 to 101 band tested in OverlayImage1Procedure plus every value below
		// it, so 50 passes here but fails there.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 101) {
			return true;
		}
		return false;
	}
}
