/*
 * Neutral mob effect coloured -65536 with no per-tick action, though its tick check returns true
 * on every tick.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Cooldown20MobEffect extends MobEffect {
	public Cooldown20MobEffect() {
		super(MobEffectCategory.NEUTRAL, -65536);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

}
