/*
 * Defines a neutral status effect that hands every active tick to a procedure, together with the
 * affected entity and the entity's level.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.ThirdEyeEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ThirdEyeEffectMobEffect extends MobEffect {
	public ThirdEyeEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// m_9236_ supplies the entity's level, so the procedure acts in the world the entity is
		// currently in.
		ThirdEyeEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true means ticks are never skipped at any duration or amplifier.
		return true;
	}
}
