/*
 * Replaces the passive-start check with a series of vetoes. It returns false for null, for a
 * nearby IGNORE_INFINITY holder with cnt6 of at least 5 and cnt1 of at least 10, and for a Simple
 * Domain amplifier above 0. It also returns false for Domain Amplification, Falling Blossom
 * Emotion or Unstable. Entities that are not living always pass. Both Infinity procedures call it
 * every time they run.
 */
package net.mcreator.jujutsukaisengt.mixins;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.LogicStartPassiveProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = LogicStartPassiveProcedure.class,remap = false,priority = -1)
public abstract class LogicStartPassiveMixin {
    @Overwrite
    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }

        if (entity instanceof LivingEntity _living) {
            double range = 10.0;
            AABB area = _living.m_20191_().m_82400_(range);
            List<LivingEntity> nearbyEntities = _living.m_9236_().m_45976_(LivingEntity.class, area);

            for (LivingEntity nearby : nearbyEntities) {
                // The cnt1 threshold here is 10, lower than the 15 used in the Infinity
                // procedures, so a counter between 10 and 14 already blocks Infinity through this
                // check.
                if (nearby != _living && nearby.m_21023_(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get()) && nearby.getPersistentData().m_128459_("cnt6") >= 5.0 && nearby.getPersistentData().m_128459_("cnt1") >= 10.0) {
                    return false;
                }
            }


            // An amplifier of 0 does not block; only Simple Domain at amplifier 1 or higher does.
            if (_living.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) && _living.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19564_() > 0) {
                return false;
            }
            if (_living.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get())) {
                return false;
            }
            if (_living.m_21023_(JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get())) {
                return false;
            }
            if (_living.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())) {
                return false;
            }
        }

        return true;
    }


}
