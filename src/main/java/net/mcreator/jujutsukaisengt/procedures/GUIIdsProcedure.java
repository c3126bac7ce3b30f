/*
 * Returns the player's CursedTechniqueName2 from this mod's capability, falling back to a default
 * PlayerVariables, or an empty string when the entity is null.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class GUIIdsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueName2;
	}
}
