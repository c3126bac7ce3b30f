/*
 * Beneficial effect with no hook of its own; m_6584_ returns true for any duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Rika3MobEffect extends MobEffect {
	public Rika3MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
