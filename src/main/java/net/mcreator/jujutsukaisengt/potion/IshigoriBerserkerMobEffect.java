/*
 * Defines a neutral mob effect that, because m_6584_ answers true for any duration and amplifier,
 * passes the affected entity to IshigoriBerserkerOnEffectActiveTickProcedure on every tick it is
 * active.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.IshigoriBerserkerOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class IshigoriBerserkerMobEffect extends MobEffect {
	public IshigoriBerserkerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		IshigoriBerserkerOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
