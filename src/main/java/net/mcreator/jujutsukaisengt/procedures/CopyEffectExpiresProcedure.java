/*
 * Copies the base mod's PlayerCurseTechnique into this mod's SecondTechnique and clears
 * SecondAllowed. It then sets the base mod's boolean SecondTechnique to false, syncing each
 * capability after its write.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CopyEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double currentCT = 0;
		// With no base-mod capability, a fresh PlayerVariables supplies the default technique
		// value.
		currentCT = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique;
		{
			final double _value = currentCT;
			// ifPresent means entities without this mod's capability are left unchanged.
			entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SecondTechnique = _value;
				capability.SecondAllowed = false;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _value = false;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SecondTechnique = _value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
