/*
 * Returns true when the entity's output reversal m_19564_ value is 5 or more, and false for null,
 * non-living or unaffected entities, which read 0.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Overlay6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// One above OverlayImage5's threshold; the tick procedure re-applies the effect with 5 as
		// the third constructor argument.
		if (((entity instanceof LivingEntity _livEnt210 && _livEnt210.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
				? _livEnt210.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
				: 0) >= 5) {
			return true;
		}
		return false;
	}
}
