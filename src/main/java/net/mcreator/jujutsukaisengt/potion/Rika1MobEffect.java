/*
 * Defines a beneficial effect that runs a start procedure when its attribute modifiers are applied
 * and a tick procedure on every tick, both given the entity's level and the entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.Rika1EffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.Rika1OnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class Rika1MobEffect extends MobEffect {
	public Rika1MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Runs only in the apply hook; no removal hook is overridden, so nothing extra happens on
		// expiry.
		Rika1EffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Rika1OnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
