/*
 * Gives a living entity two fixed additive attribute modifiers, +1 on one attribute and -2 on
 * another. Each sits behind a presence check, so calling execute again leaves both totals
 * unchanged.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorProcedure {

	/**
	 * Precondition: entity must be a LivingEntity; a null entity is ignored, and any other value
	 * is cast directly.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check and the add use the same fixed UUID, so the modifier is added only once; the
		// random name does not count in the check.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22109_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625"), "binding_" + Math.random(), 1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22118_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625"), "binding_" + Math.random(), 1, AttributeModifier.Operation.ADDITION));
		}
		// The same guarded add on a second attribute, here lowering it by 2 and reusing the UUID
		// of the first modifier.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22109_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625"), "binding1_" + Math.random(), -2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22118_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625"), "binding1_" + Math.random(), -2, AttributeModifier.Operation.ADDITION));
		}
	}
}
