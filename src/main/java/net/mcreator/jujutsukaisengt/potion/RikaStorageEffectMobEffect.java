/*
 * Neutral effect that overrides only m_6584_, which returns true for every duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RikaStorageEffectMobEffect extends MobEffect {
	public RikaStorageEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
