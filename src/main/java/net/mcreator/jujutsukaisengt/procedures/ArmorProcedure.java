package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorProcedure {

	/**
	 * Nothing is done for a null entity; any other entity is cast to LivingEntity without a check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each modifier is built with a UUID suffix drawn at random from 1 to 10 and a random
		// name, so the check and the add below can get different suffixes.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22109_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625" + Mth.m_216271_(RandomSource.m_216327_(), 1, 10)), "binding_" + Math.random(), 1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22118_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625" + Mth.m_216271_(RandomSource.m_216327_(), 1, 10)), "binding_" + Math.random(), 1, AttributeModifier.Operation.ADDITION));
		}
		// The second attribute gets a flat -2 and the first a flat +1, both with ADDITION, so they
		// apply before any multiplier.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22109_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625" + Mth.m_216271_(RandomSource.m_216327_(), 1, 10)), "binding1_" + Math.random(), -2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22118_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab625" + Mth.m_216271_(RandomSource.m_216327_(), 1, 10)), "binding1_" + Math.random(), -2, AttributeModifier.Operation.ADDITION));
		}
	}
}
