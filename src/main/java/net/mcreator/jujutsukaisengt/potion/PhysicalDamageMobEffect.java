/*
 * Defines a neutral mob effect with color -1 that reports every tick as active but adds no tick
 * action of its own.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PhysicalDamageMobEffect extends MobEffect {
	public PhysicalDamageMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
