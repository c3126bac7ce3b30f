/*
 * Defines a harmful effect that hands each lifecycle hook to a procedure: one when its attribute
 * modifiers are applied, one on every tick with the entity's level, and one when the modifiers are
 * removed.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.EclipseEffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.LEclipseEffectExpiresProcedure;
import net.mcreator.jujutsukaisengt.procedures.LEclipseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class LEclipseMobEffect extends MobEffect {
	public LEclipseMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		EclipseEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		LEclipseOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base removal runs before the expiry procedure.
		super.m_6386_(entity, attributeMap, amplifier);
		LEclipseEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
