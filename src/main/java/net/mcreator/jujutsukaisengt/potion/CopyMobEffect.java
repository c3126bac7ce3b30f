/*
 * Neutral mob effect that runs CopyEffectStartedappliedProcedure from m_6385_ and
 * CopyEffectExpiresProcedure from m_6386_, each given the entity's level and the entity; m_6584_
 * returns true for any input.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.CopyEffectExpiresProcedure;
import net.mcreator.jujutsukaisengt.procedures.CopyEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class CopyMobEffect extends MobEffect {
   public CopyMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      CopyEffectStartedappliedProcedure.execute(entity.m_9236_(), entity);
   }

   @Override
   public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      // The superclass m_6386_ runs before the expiry procedure, so its work is already done when
      // the procedure reads the entity.
      super.m_6386_(entity, attributeMap, amplifier);
      CopyEffectExpiresProcedure.execute(entity.m_9236_(), entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
