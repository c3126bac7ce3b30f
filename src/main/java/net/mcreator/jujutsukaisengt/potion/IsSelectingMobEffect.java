/*
 * Defines a neutral status effect with colour -1.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IsSelectingMobEffect extends MobEffect {
	public IsSelectingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Returning true applies the effect on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
