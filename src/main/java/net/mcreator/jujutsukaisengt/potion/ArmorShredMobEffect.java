/*
 * Defines a neutral mob effect whose per-tick hook calls ArmorShredOnEffectActiveTickProcedure
 * with no arguments, ignoring the affected entity and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.ArmorShredOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ArmorShredMobEffect extends MobEffect {
	public ArmorShredMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ArmorShredOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true asks for the tick hook on every tick of the effect.
		return true;
	}
}
