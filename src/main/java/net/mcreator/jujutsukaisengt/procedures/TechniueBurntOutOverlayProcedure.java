package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * True while burnt-out technique healing runs, which keeps the one-tick BURNTOUT_BUTTON effect on.
 */
public class TechniueBurntOutOverlayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Anything that is not a LivingEntity, including a null entity, reports false, since only
		// living entities hold effects.
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.BURNTOUT_BUTTON.get());
	}
}
