/*
 * Neutral mob effect whose m_6742_ hands only the entity to
 * TotalConcentrationOnEffectActiveTickProcedure, not its level and not the amplifier argument;
 * m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.TotalConcentrationOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TotalConcentrationMobEffect extends MobEffect {
   public TotalConcentrationMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6742_(LivingEntity entity, int amplifier) {
      TotalConcentrationOnEffectActiveTickProcedure.execute(entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
