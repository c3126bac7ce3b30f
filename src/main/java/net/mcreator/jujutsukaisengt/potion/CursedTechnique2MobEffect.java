/*
 * Defines a beneficial status effect that passes each active tick, with the entity's level and the
 * entity, to a separate procedure.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.CursedTechnique2OnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CursedTechnique2MobEffect extends MobEffect {
	public CursedTechnique2MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684673);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so the procedure behaves the same at every effect level.
		CursedTechnique2OnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True here means the tick hook fires on every tick while the effect lasts.
		return true;
	}
}
