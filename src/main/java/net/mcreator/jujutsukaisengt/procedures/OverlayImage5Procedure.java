/*
 * Returns true when the output reversal m_19564_ value is 4 or more; null, non-living or
 * unaffected entities read 0 and get false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OverlayImage5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Same threshold at which the tick procedure starts adding BRAIN_DAMAGE and FATIGUE.
		if (((entity instanceof LivingEntity _livEnt202 && _livEnt202.m_21023_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()))
				? _livEnt202.m_21124_(JujutsuKaisenGt2ModMobEffects.OUTPUT_REVERSAL_EFFECT.get()).m_19564_()
				: 0) >= 4) {
			return true;
		}
		return false;
	}
}
