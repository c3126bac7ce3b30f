/*
 * Defines a neutral effect with no tick or attribute behaviour, so only its presence on an entity
 * carries meaning.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class IsHurtMobEffect extends MobEffect {
	public IsHurtMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65536);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
