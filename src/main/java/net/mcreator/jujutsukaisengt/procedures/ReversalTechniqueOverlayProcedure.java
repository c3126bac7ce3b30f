package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * True while reversal technique healing runs, which keeps the one-tick REVERSAL_TECHNIQUE_BUTTON effect on.
 */
public class ReversalTechniqueOverlayProcedure {
	/**
	 * Returns false for null and for non-living entities. Otherwise only whether the effect is
	 * present counts, not its level.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.REVERSAL_TECHNIQUE_BUTTON.get());
	}
}
