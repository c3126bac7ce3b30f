/*
 * Replaces the per-tick Infinity refresher for entities whose persistent "infinity" flag is set
 * and that pass both condition procedures. A nearby IGNORE_INFINITY holder with cnt6 of at least 5
 * and cnt1 of at least 15 strips the effect. Otherwise, whenever less than 15 ticks of Infinity
 * remain and m_5776_ is false, it reapplies Infinity for 18 ticks. The level rises by one per
 * reapplication toward a cap set by the MobEffects.f_19600_ level.
 */
package net.mcreator.jujutsukaisengt.mixins;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.ActiveTickConditionProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartPassiveProcedure;
import net.mcreator.jujutsucraft.procedures.WhenPlayerActiveTickInfinityProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = WhenPlayerActiveTickInfinityProcedure.class, remap = false, priority = -1)
public abstract class WhenPlayerActiveTickInfinityProcedureMixin {

    @Overwrite
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Ensure that when Neutralization is active, it can't be refreshed.
		if (entity.getPersistentData().m_128471_("infinity")) {
			if (ActiveTickConditionProcedure.execute(entity) && LogicStartPassiveProcedure.execute(entity)) {
				if (entity instanceof LivingEntity _living) {

                    // Neutralization conflict check
                    if (_living.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get()))
                        return;

                    // Domain conflict check
                    if (_living.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) && _living.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19564_() > 0)
                        return;


                    double scanRange = 10.0;
                    AABB scanArea = _living.m_20191_().m_82400_(scanRange);
                    List<LivingEntity> potentialThreats = _living.m_9236_().m_45976_(LivingEntity.class, scanArea);

                    for (LivingEntity threat : potentialThreats) {
                        if (threat != _living && threat.m_21023_(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get()) && threat.getPersistentData().m_128459_("cnt6") >= 5.0 && threat.getPersistentData().m_128459_("cnt1") >= 15.0) {
                            // Only the effect is removed here; the "infinity" flag is left as it
                            // was.
                            _living.m_21195_(JujutsucraftModMobEffects.INFINITY_EFFECT.get());
                            return;
                        }
                    }


                    // The cap is the f_19600_ amplifier plus one, or 0 without that effect.
                    double strengthLevel = 0.0;
                    // -1 marks no Infinity, so the first application always uses level 0.
                    double currentInfinityLevel = -1.0;

                    if (_living.m_21023_(MobEffects.f_19600_)) {
                        strengthLevel = _living.m_21124_(MobEffects.f_19600_).m_19564_() + 1;
                    }

                    if (_living.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get())) {
                        currentInfinityLevel = _living.m_21124_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()).m_19564_();
                    }


                    int duration = 0;
                    if (_living.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get())) {
                        duration = _living.m_21124_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()).m_19557_();
                    }


                    if (duration < 15 && !_living.m_9236_().m_5776_()) {
                        int nextLevel = (int) currentInfinityLevel;
                        // For example, an f_19600_ amplifier of 1 gives a cap of 2, and successive
                        // refreshes go 0, 1, 2, then stay at 2. When the current level is above
                        // the cap, it is kept and never lowered.
                        if (currentInfinityLevel < strengthLevel) {

                            nextLevel = (int) Math.round(currentInfinityLevel + 1);
                        }


                        // Reapplying 18 ticks once the remainder falls below 15 keeps the effect
                        // from running out. The two false arguments mark it as neither ambient nor
                        // visible.
                        _living.m_7292_(new MobEffectInstance(
                                JujutsucraftModMobEffects.INFINITY_EFFECT.get(),
                                18,
                                nextLevel,
                                false,
                                false
                        ));
                    }
                }
			}
		}
	}
}
