/*
 * Declares a neutral mob effect with colour -1 whose m_6584_ override returns true for every
 * duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RightHandEffectMobEffect extends MobEffect {
	public RightHandEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
