/*
 * Builds the domain expansion overlay text from the entity's brain value, or returns an empty
 * string for a null entity.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class BrainDisplayOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding first leaves no fraction to format, so 57.6 shows as 58%.
		return "Domain Expansion " + new DecimalFormat("##.##").format((Math.round(
				(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables()).PlayerBrain)))) + "%";
	}
}
