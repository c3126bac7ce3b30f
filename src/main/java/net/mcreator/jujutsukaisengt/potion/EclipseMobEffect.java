/*
 * Harmful effect that passes its work to two procedures: EclipseEffectStartedappliedProcedure when
 * attribute modifiers are added, and EclipseOnEffectActiveTickProcedure on each tick, given the
 * entity's level. Neither procedure receives the amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.EclipseEffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.EclipseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EclipseMobEffect extends MobEffect {
	public EclipseMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		EclipseEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		EclipseOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
