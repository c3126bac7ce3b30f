/*
 * Runs at the tail of DamageFixProcedure.execute and scales the "Damage" value that procedure
 * leaves in the entity's persistent data. The "attack" flag chooses the physical damage effect or
 * the technique damage effect, and each amplifier level adds 10%. Non-living entities, and living
 * ones without the matching effect, are left unchanged.
 */
package net.mcreator.jujutsukaisengt.mixins;

import net.mcreator.jujutsucraft.procedures.DamageFixProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DamageFixProcedure.class, remap = false, priority = -1)
public abstract class DamageFixProcedureMixin {
   @Inject(method = "execute", at = @At("TAIL"))
   private static void jujutsukaisengt$applyDamageBoosts(Entity entity, CallbackInfo ci) {
      if (!(entity instanceof LivingEntity living))
         return;

      // Damage is read after the original body has run, so the boost applies to its final value.
      double currentDamage = entity.getPersistentData().m_128459_("Damage");
      boolean isPhysicalAttack = entity.getPersistentData().m_128471_("attack");

      if (isPhysicalAttack) {
         if (living.m_21023_(JujutsuKaisenGt2ModMobEffects.PHYSICAL_DAMAGE.get())) {
            MobEffectInstance effect = living.m_21124_(JujutsuKaisenGt2ModMobEffects.PHYSICAL_DAMAGE.get());
            int amplifier = effect != null ? effect.m_19564_() : 0;
            // For example, Damage 20 with amplifier 2 gives 20 × 1.2 = 24. Amplifier 0, or a null
            // instance, gives a factor of 1.0 and leaves the value as it was.
            entity.getPersistentData().m_128347_("Damage", currentDamage * (1.0 + ((double) amplifier * 0.1)));
         }
      } else {
         // When "attack" is false, only the technique damage effect is checked. A physical damage
         // effect then has no influence.
         if (living.m_21023_(JujutsuKaisenGt2ModMobEffects.TECHNIQUE_DAMAGE.get())) {
            MobEffectInstance effect = living.m_21124_(JujutsuKaisenGt2ModMobEffects.TECHNIQUE_DAMAGE.get());
            int amplifier = effect != null ? effect.m_19564_() : 0;
            entity.getPersistentData().m_128347_("Damage", currentDamage * (1.0 + ((double) amplifier * 0.1)));
         }
      }
   }
}
