/*
 * Defines a neutral status effect with only a tick hook. Each active tick passes the entity's
 * level and the entity to a procedure; no start hook is overridden.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.RoundDeerTotalityOnEffectActiveTick2Procedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RoundDeerTotalityMobEffect extends MobEffect {
	public RoundDeerTotalityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so effect strength does not change what the procedure
		// receives.
		RoundDeerTotalityOnEffectActiveTick2Procedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Always true, so the procedure runs on every tick the effect is active.
		return true;
	}
}
