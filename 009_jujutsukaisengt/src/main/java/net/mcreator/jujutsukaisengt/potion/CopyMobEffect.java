/*
 * Defines a neutral effect whose m_6742_ hook runs CopyOnEffectActiveTickProcedure, and whose
 * m_6584_ answers true for any duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.CopyOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CopyMobEffect extends MobEffect {
	public CopyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// execute() takes no arguments, so the entity and amplifier are not passed on.
		CopyOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
