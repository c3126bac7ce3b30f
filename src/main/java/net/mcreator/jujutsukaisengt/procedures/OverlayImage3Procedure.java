/*
 * Returns true when the output reversal m_19557_ value is at least 3000; null, non-living or
 * unaffected entities read 0 and get false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OverlayImage3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Third step: a value of 3000 makes OverlayImage1 to 3 true and OverlayImage4 false.
		if (((entity instanceof LivingEntity _livEnt206 && _livEnt206.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
				? _livEnt206.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19557_()
				: 0) >= 3000) {
			return true;
		}
		return false;
	}
}
