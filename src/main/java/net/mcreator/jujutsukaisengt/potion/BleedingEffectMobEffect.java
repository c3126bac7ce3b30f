/*
 * Defines a neutral effect with color value -65485. From m_6385_ it runs
 * BleedingEffectEffectStartedappliedProcedure with the entity. From m_6742_ it runs
 * BleedingEffectOnEffectActiveTickProcedure with the entity's m_9236_() level and the entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.BleedingEffectEffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.BleedingEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BleedingEffectMobEffect extends MobEffect {
	public BleedingEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65485);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent m_6385_ is not called, so only the procedure runs here.
		BleedingEffectEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BleedingEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
