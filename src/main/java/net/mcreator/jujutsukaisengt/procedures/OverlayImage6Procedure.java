/*
 * Returns true when the entity's PlayerBrain is zero or less, reading a fresh default
 * PlayerVariables if the capability is absent; a null entity gives false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class OverlayImage6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 0;
	}
}
