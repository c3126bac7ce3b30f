/*
 * Defines a beneficial status effect that sends every active tick to a separate procedure,
 * together with the affected entity and its level.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.CursedTechniqueOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CursedTechniqueMobEffect extends MobEffect {
	public CursedTechniqueMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684673);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the level and the entity go to the procedure; the amplifier is dropped.
		CursedTechniqueOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true means ticks are never skipped, whatever the duration or amplifier.
		return true;
	}
}
