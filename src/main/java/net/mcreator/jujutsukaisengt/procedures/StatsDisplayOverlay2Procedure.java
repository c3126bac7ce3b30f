/*
 * Reads PlayerFame from the base mod's player variables, or from a fresh PlayerVariables when the
 * capability is absent. Math.round gives a long, so 12.5 shows as "13", and a null entity gives an
 * empty string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Shows fame rounded to a whole number.
 */
public class StatsDisplayOverlay2Procedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##.##").format(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame));
	}
}
