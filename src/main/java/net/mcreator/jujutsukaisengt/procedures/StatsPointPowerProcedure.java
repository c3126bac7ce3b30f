/*
 * Works on this mod's player variables capability, reading each value anew and syncing after each
 * of its two writes.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Spends one stat point on power: StrengthBonuss rises by one while BadluckPoint falls by one; with no point left nothing
 * changes.
 */
public class StatsPointPowerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The guard compares the double, so 0.5 points left spends nothing; 2 points with bonus 0
		// end as 1 point with bonus 1.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckPoint >= 1) {
			{
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).StrengthBonuss + 1;
				// ifPresent writes only when the capability exists; without it the orElse read
				// gives a fresh PlayerVariables and nothing is stored.
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StrengthBonuss = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Points are read again after the first write rather than kept, and
				// syncPlayerVariables runs once per write, twice per spend.
				double _setval = (entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BadluckPoint - 1;
				entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BadluckPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
