/*
 * Defines a neutral status effect that calls a procedure with the affected entity on every active
 * tick.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.NameTextOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NameTextMobEffect extends MobEffect {
	public NameTextMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// No level is passed; any world access has to go through the entity.
		NameTextOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true makes the hook run every tick for any duration and amplifier.
		return true;
	}
}
