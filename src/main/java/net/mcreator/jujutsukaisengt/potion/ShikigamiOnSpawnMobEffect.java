/*
 * Neutral mob effect that calls ShikigamiOnSpawnEffectExpiresProcedure with the entity from
 * m_6386_; m_6584_ returns true for any input.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.ShikigamiOnSpawnEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ShikigamiOnSpawnMobEffect extends MobEffect {
   public ShikigamiOnSpawnMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   @Override
   public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      // Calling super first lets the base m_6386_ finish before the procedure acts on the entity.
      super.m_6386_(entity, attributeMap, amplifier);
      ShikigamiOnSpawnEffectExpiresProcedure.execute(entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
