/*
 * Defines a neutral effect with color value -1 and two procedure hooks. From m_6742_ it runs
 * OvertimeOnEffectActiveTickProcedure with only the entity. From m_6386_ it runs
 * OvertimeEffectExpiresProcedure with the entity's level.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.OvertimeEffectExpiresProcedure;
import net.mcreator.jujutsukaisengt.procedures.OvertimeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class OvertimeMobEffect extends MobEffect {
	public OvertimeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OvertimeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent handling runs first; only then does the expiry procedure run, and the
		// amplifier is not passed to it.
		super.m_6386_(entity, attributeMap, amplifier);
		OvertimeEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier.
		return true;
	}
}
