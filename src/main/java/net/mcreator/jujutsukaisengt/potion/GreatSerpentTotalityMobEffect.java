/*
 * Defines a neutral status effect with two hooks. One procedure runs once, with the entity, when
 * the effect's attribute modifiers are added as it is applied. A second procedure runs every tick
 * but receives no arguments, so it cannot act on this particular entity.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.GreatSerpentTotalityEffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.GreatSerpentTotalityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GreatSerpentTotalityMobEffect extends MobEffect {
	public GreatSerpentTotalityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The attribute map and amplifier are ignored; only the entity reaches the start
		// procedure.
		GreatSerpentTotalityEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Nothing is passed, so the tick procedure has no link to the affected entity or its
		// world.
		GreatSerpentTotalityOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True keeps the tick hook firing on every tick of the duration.
		return true;
	}
}
