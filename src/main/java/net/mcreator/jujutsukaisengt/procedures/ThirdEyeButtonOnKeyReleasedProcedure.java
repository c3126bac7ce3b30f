/*
 * Toggles THIRD_EYE_EFFECT on a living entity: if present it is removed, otherwise it is added
 * with duration -1, amplifier 0 and no particles.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ThirdEyeButtonOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Switches the third eye on (an endless effect, given on the server) or off.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.THIRD_EYE_EFFECT.get())) {
			// Removal has no side check, so a client-side call removes the effect locally as well.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.THIRD_EYE_EFFECT.get());
		} else {
			// Adding is server only; a client-side call in this branch adds nothing.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.THIRD_EYE_EFFECT.get(), -1, 0, false, false));
		}
	}
}
