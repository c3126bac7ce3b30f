/*
 * Defines a neutral effect with color value -1 whose m_6742_ hook runs
 * MakoraEffectOnEffectActiveTickProcedure with the entity's m_9236_() level and the entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.MakoraEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MakoraEffectMobEffect extends MobEffect {
	public MakoraEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MakoraEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier; neither value is read.
		return true;
	}
}
