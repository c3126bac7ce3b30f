package net.mcreator.jujutsukaisengt.procedures;

import java.text.DecimalFormat;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Shows the cursed technique level (the base mod's technique use count) rounded to a whole number.
 */
public class StatsDisplayOverlay1Procedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		// Math.round leaves a whole number, so the ##.## pattern never shows decimals; 12.6 shows
		// as 13. Without the capability a new default PlayerVariables is read instead.
		return new DecimalFormat("##.##").format(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber));
	}
}
