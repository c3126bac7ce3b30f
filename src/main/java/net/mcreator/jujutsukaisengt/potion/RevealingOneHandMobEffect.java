/*
 * Defines a neutral effect with color value -1 whose m_6385_ hook runs
 * RevealingOneHandEffectStartedappliedProcedure with the entity. It has no m_6742_ override.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.RevealingOneHandEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RevealingOneHandMobEffect extends MobEffect {
	public RevealingOneHandMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent m_6385_ is not called, so only the procedure runs here.
		RevealingOneHandEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
