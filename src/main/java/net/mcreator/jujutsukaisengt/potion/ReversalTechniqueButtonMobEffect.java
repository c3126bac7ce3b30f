/*
 * A neutral effect with no start or tick procedures; it only answers true for any duration and
 * amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ReversalTechniqueButtonMobEffect extends MobEffect {
	public ReversalTechniqueButtonMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
