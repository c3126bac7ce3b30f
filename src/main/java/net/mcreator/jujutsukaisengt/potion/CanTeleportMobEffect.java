/*
 * Neutral mob effect with no behaviour of its own except m_6584_, which returns true whatever the
 * duration and amplifier.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CanTeleportMobEffect extends MobEffect {
   public CanTeleportMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
