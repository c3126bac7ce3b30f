/*
 * Removes both hand effects from a living entity on whichever side calls it; an entity without one
 * of the effects is left as it is.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HandSignsOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.LEFT_HAND_EFFECT.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.RIGHT_HAND_EFFECT.get());
	}
}
