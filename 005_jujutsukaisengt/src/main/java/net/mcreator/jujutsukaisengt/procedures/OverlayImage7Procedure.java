/*
 * Returns true when PlayerBrain is 99 or lower and the entity also has the FATIGUE effect; a null
 * entity gives false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OverlayImage7Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity fails the FATIGUE test, so it yields false whatever its PlayerBrain;
		// PlayerBrain 99 with FATIGUE gives true, 100 gives false.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 99
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()) : false)) {
			return true;
		}
		return false;
	}
}
