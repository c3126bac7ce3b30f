/*
 * Replaces the per-tick Infinity procedure, which has two parts. An upkeep step runs when the
 * remaining Infinity duration modulo 10 is 5. It removes the effect when the condition procedures
 * fail, when a nearby IGNORE_INFINITY holder has high enough counters, or when a player without
 * SIX_EYES runs out of curse power after a 5-point charge. A field step then scans a box centred
 * on the entity and halts approaching projectiles and ranged ammo, marking them with the shared
 * persistent "Stop" flag.
 */
package net.mcreator.jujutsukaisengt.mixins;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ActiveTickConditionProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceIteratorProcedure;
import net.mcreator.jujutsucraft.procedures.InfinityActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.LogicStartPassiveProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = InfinityActiveTickProcedure.class,remap = false,priority = -1)
public abstract class InfinityActiveTickProcedureMixin {

    @Overwrite
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        int duration = 0;
        // Duration stays 0 without the effect, and 0 % 10 is 0, so upkeep is skipped but the field
        // step still runs. For example, 25 leaves a remainder of 5 and triggers upkeep, while 18
        // leaves 8 and does not.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()) : false)) {
            duration = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()).m_19557_() : -1);
        }
        if (duration % 10 == 5) {
            // Either procedure returning false removes Infinity. LogicStartPassiveProcedure
            // already fails when cnt1 is 10 or more, below the 15 checked further on.
            if (!ActiveTickConditionProcedure.execute(entity) || !LogicStartPassiveProcedure.execute(entity)) {
                removeInfinity(entity);
                return;
            }

            // The two early returns below leave the method entirely, so the field step is skipped
            // on that tick as well.
            if (entity instanceof LivingEntity _living) {
                // Neutralization conflict check
                if (_living.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get()))
                    return;

                // Domain conflict check
                if (_living.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) && _living.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19564_() > 0)
                    return;

                // Grows the bounding box by 10 blocks on every side.
                double scanRange = 10.0;
                AABB scanArea = _living.m_20191_().m_82400_(scanRange);
                List<LivingEntity> threats = world.m_45976_(LivingEntity.class, scanArea);

                for (LivingEntity threat : threats) {
                    if (threat != _living && threat.m_21023_(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get()) && threat.getPersistentData().m_128459_("cnt6") >= 5.0 && threat.getPersistentData().m_128459_("cnt1") >= 15.0) {

                        // Conflict, remove infinity, then exit
                        removeInfinity(entity);
                        return;
                    }
                }
            }

            // SIX_EYES holders pay nothing. Others have 5 taken from PlayerCursePowerChange once
            // per upkeep tick, and Infinity is removed once power plus pending change reaches 0 or
            // less. For example, power 4 and change 0 give 4 - 5 = -1, so it is removed.
            if (entity instanceof Player _player && entity instanceof LivingEntity _living && !_living.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
                JujutsucraftModVariables.PlayerVariables pVars = _player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
                if (pVars != null) {
                    pVars.PlayerCursePowerChange -= 5;
                    if (pVars.PlayerCursePower + pVars.PlayerCursePowerChange <= 0) {
                        removeInfinity(entity);
                        return;
                    }
                }
            }
        }
        // Worked example: width 0.6 and height 1.8 give 8 + max(1.2, 3.6) * 2 = 15.2. The box then
        // reaches 7.6 from the centre, and the stop distance is 3.8.
        double radius = 8.0F + Math.max(entity.m_20205_() *2, entity.m_20206_() * 2) * 2;
        Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_() + (double) entity.m_20206_() * 0.5, entity.m_20189_());
        for (Entity entity_ : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius / 2), e -> true)) {
            if (entity == entity_)
                continue;
            boolean shouldStop = false;
            Vec3 velocity = entity_.m_20184_();
            if (entity_ instanceof Projectile projectile) {
                Entity owner = projectile.m_19749_();
                // Projectiles owned by this entity are skipped here, but the ranged-ammo check
                // below does not look at the owner.
                if (owner != entity) {
                    double dx = entity.m_20185_() - entity_.m_20185_();
                    double dy = center.f_82480_ - (entity_.m_20186_() + (double) entity_.m_20206_() * 0.5);
                    double dz = entity.m_20189_() - entity_.m_20189_();
                    double speed = velocity.m_82553_();
                    // A positive dot product of the direction to the centre and the velocity means
                    // the projectile is heading inward. A projectile already flagged "Stop" is
                    // handled even when it is not.
                    if (dx * velocity.f_82479_ + dy * velocity.f_82480_ + dz * velocity.f_82481_ > 0 || entity_.getPersistentData().m_128471_("Stop")) {
                        double dist = GetDistanceIteratorProcedure.execute(entity, entity_);
                        if (dist < radius * 0.25) {
                            shouldStop = true;
                        } else if (dist > 0 && speed > dist * dist) {
                            entity_.m_20334_(velocity.f_82479_ / dist * radius * 0.25, velocity.f_82480_ / dist * radius * 0.25, velocity.f_82481_ / dist * radius * 0.25);
                        }
                    }
                }
            }
            // Matches entity types in the forge:ranged_ammo tag or any entity with a nonzero
            // NameRanged_ranged value, and stops them inside a quarter of the radius.
            if (entity_.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ranged_ammo"))) || entity_.getPersistentData().m_128459_("NameRanged_ranged") != 0) {
                if (GetDistanceIteratorProcedure.execute(entity, entity_) <= radius * 0.25) {
                    shouldStop = true;
                }
            }
            if (shouldStop) {
                // Once set, "Stop" makes the direction test above pass on later ticks, so a held
                // projectile keeps being checked.
                if (!entity_.getPersistentData().m_128471_("Stop")) {
                    entity_.getPersistentData().m_128379_("Stop", true);
                }
                if (entity_ instanceof Projectile) {
                    // Projectile velocity becomes 0.00001 times the m_20154_ vector instead of
                    // zero; f_19789_ is reset and arrows get m_6853_(true). Other entities have
                    // their velocity set to Vec3.f_82478_.
                    entity_.m_20334_(entity_.m_20154_().f_82479_ * 0.00001, entity_.m_20154_().f_82480_ * 0.00001, entity_.m_20154_().f_82481_ * 0.00001);
                    entity_.f_19789_ = 0.0F;
                    if (entity_ instanceof Arrow || entity_ instanceof SpectralArrow) {
                        entity_.m_6853_(true);
                    }
                } else {
                    entity_.m_20256_(Vec3.f_82478_);
                }
            }
        }
    }

    // Removes the Infinity effect from the entity
    private static void removeInfinity(Entity entity) {
        // Entities that are not living are left unchanged.
        if (entity instanceof LivingEntity _live) {
            _live.m_21195_(JujutsucraftModMobEffects.INFINITY_EFFECT.get());
        }
    }
}
