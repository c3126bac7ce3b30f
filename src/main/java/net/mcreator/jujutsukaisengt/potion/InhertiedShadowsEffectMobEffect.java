/*
 * Neutral mob effect whose only override, m_6584_, returns true for any duration and any amplifier
 * value.
 */
package net.mcreator.jujutsukaisengt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InhertiedShadowsEffectMobEffect extends MobEffect {
   public InhertiedShadowsEffectMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
