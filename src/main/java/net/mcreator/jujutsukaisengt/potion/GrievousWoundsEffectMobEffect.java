/*
 * Neutral effect that calls GrievousWoundsEffectEffectStartedappliedProcedure when attribute
 * modifiers are added and GrievousWoundsEffectTicksProcedure on each tick, given the entity's
 * level. The amplifier never reaches either procedure.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.GrievousWoundsEffectEffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.GrievousWoundsEffectTicksProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GrievousWoundsEffectMobEffect extends MobEffect {
	public GrievousWoundsEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		GrievousWoundsEffectEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GrievousWoundsEffectTicksProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
