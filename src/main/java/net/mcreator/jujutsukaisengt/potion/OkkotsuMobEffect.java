/*
 * Neutral mob effect whose m_6742_ hands only the entity, not its level or the amplifier, to
 * OkkotsuOnEffectActiveTickProcedure; m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.OkkotsuOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class OkkotsuMobEffect extends MobEffect {
   public OkkotsuMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public void m_6742_(LivingEntity entity, int amplifier) {
      OkkotsuOnEffectActiveTickProcedure.execute(entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
