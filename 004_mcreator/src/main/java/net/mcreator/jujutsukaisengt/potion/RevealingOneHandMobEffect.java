/*
 * Neutral mob effect whose m_6385_ passes the entity's level and the entity to
 * RevealingOneHandEffectStartedappliedProcedure, ignoring the attribute map and the amplifier, and
 * whose m_6584_ returns true for any duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.RevealingOneHandEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RevealingOneHandMobEffect extends MobEffect {
   public RevealingOneHandMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      RevealingOneHandEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
