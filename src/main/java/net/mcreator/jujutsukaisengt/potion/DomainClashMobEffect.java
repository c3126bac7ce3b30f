/*
 * Neutral mob effect whose m_6742_ hands the entity's level and the entity to
 * DomainClashOnEffectActiveTickProcedure on each call, ignoring the amplifier; m_6584_ returns
 * true for every input.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.DomainClashOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DomainClashMobEffect extends MobEffect {
   public DomainClashMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6742_(LivingEntity entity, int amplifier) {
      DomainClashOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
