/*
 * Returns the entity's DomainBonuss as text, rounded to a whole number before formatting. For
 * example, 3.6 gives "4" and 1234.4 gives "1234". A null entity gives an empty string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

public class E121Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##.##"))
				.format((Math.round((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).DomainBonuss)));
	}
}
