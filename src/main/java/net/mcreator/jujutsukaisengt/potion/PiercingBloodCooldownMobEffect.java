/*
 * A neutral mob effect whose m_6742_ hands the affected entity to
 * PiercingBloodCooldownEffectExpiresProcedure, ignoring the amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.PiercingBloodCooldownEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PiercingBloodCooldownMobEffect extends MobEffect {
	public PiercingBloodCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		PiercingBloodCooldownEffectExpiresProcedure.execute(entity);
	}

	/**
	 * Returns true for every duration and amplifier, so no value is excluded.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
