/*
 * Adds LEFT_HAND_EFFECT and RIGHT_HAND_EFFECT to a living entity with duration -1, amplifier 0 and
 * no particles; a null or non-living entity gets nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HandSignsOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both hands sign while the key is held; the release procedure ends the effects.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.LEFT_HAND_EFFECT.get(), -1, 0, false, false));
		// Each add has the same server-side guard, so a call on the client side adds neither
		// effect.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIGHT_HAND_EFFECT.get(), -1, 0, false, false));
	}
}
