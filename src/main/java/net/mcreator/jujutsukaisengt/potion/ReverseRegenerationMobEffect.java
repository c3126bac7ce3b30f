/*
 * Defines a neutral mob effect that, because m_6584_ answers true for any duration and amplifier,
 * passes the affected entity to MakoraEffectOnEffectActiveTickProcedure on every tick it is
 * active.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.MakoraEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ReverseRegenerationMobEffect extends MobEffect {
	public ReverseRegenerationMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MakoraEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
