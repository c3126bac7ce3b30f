/*
 * Decides whether an overlay shows. It returns true only when the PlayerBrain capability value is
 * at most 99 and the entity has the FATIGUE effect.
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
		// A missing capability falls back to fresh default PlayerVariables rather than failing.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).PlayerBrain <= 99
				&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()))) {
			return true;
		}
		return false;
	}
}
