/*
 * Neutral mob effect coloured -65536 that adds no behaviour of its own; its tick check always
 * returns true.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GuardMagicMobEffect extends MobEffect {
	public GuardMagicMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65536);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

}
