/*
 * Defines a neutral status effect with two hooks. A start procedure is called with no arguments
 * when the effect's attribute modifiers are added. Every tick after that, a second procedure
 * receives the entity's level and the entity itself.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.PiercingOxTotalityEffectStartedappliedProcedure;
import net.mcreator.jujutsukaisengt.procedures.PiercingOxTotalityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PiercingOxTotalityMobEffect extends MobEffect {
	public PiercingOxTotalityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The entity, attribute map and amplifier are all dropped, so the start procedure gets no
		// context from this call.
		PiercingOxTotalityEffectStartedappliedProcedure.execute();
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Each tick passes the level and the entity, so the work can target this entity in its own
		// world.
		PiercingOxTotalityOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True runs the tick hook every tick.
		return true;
	}
}
