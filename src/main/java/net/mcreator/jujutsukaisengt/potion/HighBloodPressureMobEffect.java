/*
 * Neutral mob effect whose m_6742_ forwards the entity's level and the entity to
 * HighBloodPressureOnEffectActiveTickProcedure on each call, leaving the amplifier unused; m_6584_
 * returns true for every input.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.HighBloodPressureOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HighBloodPressureMobEffect extends MobEffect {
   public HighBloodPressureMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6742_(LivingEntity entity, int amplifier) {
      HighBloodPressureOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
