/*
 * Neutral mob effect whose m_6385_ passes the entity's level and the entity to
 * SureHitEffectStartedappliedProcedure, ignoring the attribute map and the amplifier; m_6584_
 * returns true for any input.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.SureHitEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SureHitMobEffect extends MobEffect {
   public SureHitMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      SureHitEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
