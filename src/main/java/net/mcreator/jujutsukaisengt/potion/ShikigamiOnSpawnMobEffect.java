package net.mcreator.jujutsukaisengt.potion;

import net.mcreator.jujutsukaisengt.procedures.ShikigamiOnSpawnEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Despite the procedure name, it runs when the effect is applied, not when it expires.
 */
public class ShikigamiOnSpawnMobEffect extends MobEffect {
   public ShikigamiOnSpawnMobEffect() {
      super(MobEffectCategory.NEUTRAL, -1);
   }

   /**
    * Fires on each application, so reapplying runs it again.
    */
   public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      ShikigamiOnSpawnEffectExpiresProcedure.execute(entity);
   }

   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
