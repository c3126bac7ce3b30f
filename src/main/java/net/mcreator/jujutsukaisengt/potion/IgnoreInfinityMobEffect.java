/*
 * Defines a neutral mob effect with color -1 that, on each applied tick, passes the bearer's level
 * and the bearer to TestProcedure.execute.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.TestProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class IgnoreInfinityMobEffect extends MobEffect {
	public IgnoreInfinityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TestProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * Returning true for any duration and amplifier lets the tick hook run on every tick instead
	 * of on an interval.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
