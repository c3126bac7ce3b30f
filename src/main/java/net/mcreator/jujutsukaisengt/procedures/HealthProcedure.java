package net.mcreator.jujutsukaisengt.procedures;

import java.util.UUID;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Adds flat attribute modifiers to a living entity.
 */
public class HealthProcedure {
	/**
	 * A null entity is ignored. Any non-null entity is cast to LivingEntity without a check, so
	 * callers must pass one.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each modifier id joins a fixed prefix with the hex digit of a random integer from 1 to
		// 10 drawn separately for the check and for the add. The presence test and the added
		// modifier can therefore use different ids. This adds +2 (ADDITION) to one attribute.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab62" + Integer.toHexString(Mth.m_216271_(RandomSource.m_216327_(), 1, 10))), "binding2_" + Math.random(), 2, AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab62" + Integer.toHexString(Mth.m_216271_(RandomSource.m_216327_(), 1, 10))),
					"binding2_" + Math.random(), 2, AttributeModifier.Operation.ADDITION));
		// This applies the same check-then-add pattern with -1 (ADDITION) on a second attribute,
		// using a "binding21_" name prefix.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab62" + Integer.toHexString(Mth.m_216271_(RandomSource.m_216327_(), 1, 10))),
				"binding21_" + Math.random(), (-1), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22118_(new AttributeModifier(UUID.fromString("67979e3c-11c9-4c42-a43e-b6538f5ab62" + Integer.toHexString(Mth.m_216271_(RandomSource.m_216327_(), 1, 10))),
					"binding21_" + Math.random(), (-1), AttributeModifier.Operation.ADDITION));
	}
}
