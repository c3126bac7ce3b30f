/*
 * Defines a beneficial status effect that hands every active tick to a separate procedure. The
 * procedure receives the affected entity's level and the entity itself.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.AuthenticCursedTechniqueOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AuthenticCursedTechniqueMobEffect extends MobEffect {
	public AuthenticCursedTechniqueMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684673);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// m_9236_ gives the entity's own level, so the procedure acts in the world the entity is
		// in.
		AuthenticCursedTechniqueOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration or amplifier runs the tick hook on every tick.
		return true;
	}
}
