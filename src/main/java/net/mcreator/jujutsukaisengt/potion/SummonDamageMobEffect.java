/*
 * Defines a neutral mob effect with color -1 whose tick hook hands the bearer's level and the
 * bearer to SummonDamageOnEffectActiveTickProcedure.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.SummonDamageOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SummonDamageMobEffect extends MobEffect {
	public SummonDamageMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SummonDamageOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * True for every duration and amplifier, so the procedure is called on each tick the effect
	 * lasts.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
