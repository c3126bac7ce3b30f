/*
 * Defines a neutral status effect whose only job is to run a procedure each tick for the affected
 * entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.GetoCursesOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GetoCursesMobEffect extends MobEffect {
	public GetoCursesMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed, with no level, so the procedure must reach the world through
		// the entity.
		GetoCursesOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Always true, so the procedure runs on every tick.
		return true;
	}
}
