/*
 * Defines a neutral effect with color value -1 whose m_6742_ hook runs
 * OnSpawnOnEffectActiveTickProcedure with the entity's m_9236_() level and the entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.OnSpawnOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class OnSpawnMobEffect extends MobEffect {
	public OnSpawnMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OnSpawnOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier; neither is read.
		return true;
	}
}
