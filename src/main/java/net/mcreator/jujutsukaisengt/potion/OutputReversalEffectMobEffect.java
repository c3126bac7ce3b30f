/*
 * Defines an effect in the HARMFUL category, not NEUTRAL, with color value -1. Its m_6742_ hook
 * runs OutputReversalEffectOnEffectActiveTickProcedure with the entity's m_9236_() level and the
 * entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.OutputReversalEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class OutputReversalEffectMobEffect extends MobEffect {
	public OutputReversalEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OutputReversalEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
