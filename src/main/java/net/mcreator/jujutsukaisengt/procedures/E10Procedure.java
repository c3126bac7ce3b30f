/*
 * Formats HealthBonuss as a whole number, so 2.5 shows as "3". Without the capability, a fresh
 * PlayerVariables is read, and a null entity gives an empty string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Shows the stat points spent on health (HealthBonuss).
 */
public class E10Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format(Math.round((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).HealthBonuss));
	}
}
