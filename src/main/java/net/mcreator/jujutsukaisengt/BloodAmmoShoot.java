/*
 * Runs one tick of a charge-then-fire blood bullet attack for an entity, keeping all of its
 * progress in the entity's persistent data. cnt1 counts ticks, cnt6 holds the charge level,
 * PRESS_Z decides whether charging goes on, and Damage and skill are written for other procedures
 * to read. Each call advances cnt1, sets the animation, turns a mob toward its target and works
 * out a muzzle point in front of the body. Up to cnt1 10 it charges; from 11 it fires a bullet
 * every third tick and clears skill once cnt1 passes 20. The charge level scales shot sound,
 * particle count and bullet speed.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModAttributes;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.procedures.ChargeParticleProcedure;
import net.mcreator.jujutsucraft.procedures.DamageFixProcedure;
import net.mcreator.jujutsucraft.procedures.GetDistanceNearestEnemyProcedure;
import net.mcreator.jujutsucraft.procedures.PlayAnimationProcedure;
import net.mcreator.jujutsucraft.procedures.RotateEntityProcedure;
import net.mcreator.jujutsucraft.procedures.SetRangedAmmoProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BloodAmmoShoot {

    /**
     * Expects one call per tick. The x, y, z arguments are used only for the full-charge blast;
     * muzzle and spawn positions come from the entity itself.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }

        var p = entity.getPersistentData();
        // cnt1 is bumped before anything reads it, so the first call sees 1 and the firing branch
        // first runs at 11.
        p.m_128347_("cnt1", p.m_128459_("cnt1") + 1.0);

        // 出力倍率（cnt6から計算）
        final double k6 = p.m_128459_("cnt6");
        // cnt6 is clamped to 5 in the charge step, so at full charge pow is 1.5; for example, cnt6
        // 2.5 gives 1.25.
        final double pow = 1.0 + k6 * 0.1; // 出力UP：音量/粒子/弾速に効かせる

        // 攻撃アニメ 1
        if (entity instanceof LivingEntity living) {
            Attribute attribute = JujutsucraftModAttributes.ANIMATION_1.get();
            if (living.m_21204_().m_22171_(attribute)) {
                // Overwrites the base value on every tick, but only when the entity actually has
                // this attribute.
                living.m_21051_(attribute).m_22100_(207.0);
            }
        }
        PlayAnimationProcedure.execute(world, entity);

        // ターゲット向き
        LivingEntity target;
        if (entity instanceof Mob mob) {
            // Only a Mob can have a target here; players and other entities get null, which skips
            // the facing, the effect and the PRESS_Z decision below.
            target = mob.m_5448_();
        } else {
            target = null;
        }
        if (target != null) {
            if (entity instanceof LivingEntity selfLiving && !world.m_5776_()) {
                // Server side only: 10 ticks at amplifier 9, renewed on every tick that a target
                // exists.
                selfLiving.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 9, false, false));
            }
            // Aims at the target's vertical midpoint rather than its feet.
            RotateEntityProcedure.execute(target.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.5,
                    target.m_20189_(), entity);
        }

// --- 発射原点：胴体から前方(0.5+幅)ブロックの“見かけ線” ---
        final double yaw = Math.toRadians(entity.m_146908_() + 90.0F); // YawはZ前方基準→+90補正
        final double pitch = Math.toRadians(entity.m_146909_());
        final double frontDist = 0.5 + entity.m_20205_(); // 胴体前方

        // This is a spherical offset from the entity's position. With yRot 0, the +90 shift gives
        // cos 0 and sin 1, so the muzzle lands toward +Z; a width of 0.6 gives frontDist 1.1.
        double barrelX = entity.m_20185_() + Math.cos(yaw) * Math.cos(pitch) * frontDist;
// Pitchは下向きが+なので、符号を反転(-1)
        double barrelY = entity.m_20186_() + entity.m_20206_() * 0.75 + Math.sin(pitch) * (-1.0) * frontDist;
        double barrelZ = entity.m_20189_() + Math.sin(yaw) * Math.cos(pitch) * frontDist;

// ====== 長押しチャージ（≤10：準備、11〜：射撃） ======
        if (!(p.m_128459_("cnt1") > 10.0)) {
            if (entity instanceof LivingEntity selfLiving && !world.m_5776_()) {
                // Cooldown is reapplied on every charging tick, with a duration read from
                // COOLDOWN_TICKS; a missing key reads as 0.
                selfLiving.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
                        (int) p.m_128459_("COOLDOWN_TICKS"), 0, false, false));
            }

            // The charge logic runs only when cnt1 is above 9, which in whole-tick counting means
            // 10, including a 10 reached again after being pinned to 9.
            if (p.m_128459_("cnt1") > 9.0) {

// ========== PRESS_Z 判定 ==========
                if (target != null) {
                    // PRESS_Z is recomputed only for mobs with a target; otherwise the stored
                    // value carries over unchanged.
                    p.m_128379_("PRESS_Z", false);

                    boolean targetInSkill = target.getPersistentData().m_128459_("skill") != 0.0;
                    boolean targetAttacking = target.getPersistentData().m_128471_("attack");
                    boolean targetDamaged = target.getPersistentData().m_128459_("Damage") != 0.0;
                    var enemyFar = (GetDistanceNearestEnemyProcedure.execute(world, (Entity) entity) > 8);

                    // A mob keeps charging only while its nearest enemy is more than 8 blocks away
                    // and the target is not in a skill, attacking or damaged. The cnt6 check below
                    // stops it once cnt6 reaches 5.
                    if (enemyFar) {
                        if (!(targetInSkill || targetAttacking || targetDamaged)) {
                            p.m_128379_("PRESS_Z", true);
                        }
                    }
                    if (p.m_128459_("cnt6") >= 5.0) {
                        p.m_128379_("PRESS_Z", false);
                    }
                }

// ========== 押下中はcnt1を9に固定 ==========
                if (p.m_128471_("PRESS_Z")) {
                    // Pinning cnt1 to 9 makes the next call increment it to 10 again, so this
                    // branch repeats every tick while PRESS_Z holds, and firing is postponed.
                    p.m_128347_("cnt1", Math.min(p.m_128459_("cnt1"), 9.0));
                }

// ========== 最大音 ==========
                if (p.m_128459_("cnt6") > 5.0) {
                    // Above 5, cnt6 is clamped back to 5 and a zero-power explosion plays at the
                    // given coordinates. Below 5, it grows by 0.125 per charging tick, so going
                    // from 0 to 5 takes 40 ticks.
                    p.m_128347_("cnt6", 5.0);
                    if (world instanceof Level lvl && !lvl.m_5776_()) {
                        lvl.m_254849_(null, x, (y + entity.m_20206_() * 0.5), z, 0.0F, Level.ExplosionInteraction.NONE);
                    }
                } else if (p.m_128459_("cnt6") < 5.0) {
                    p.m_128347_("cnt6", p.m_128459_("cnt6") + 0.125);
                }

                if (p.m_128471_("PRESS_Z")) {
                    // cnt6が最大なら1.0
                    ChargeParticleProcedure.execute(world, entity, (p.m_128459_("cnt6") >= 5.0) ? 1.0 : 0.0);
                }
            }

        } else {

// ========== 射撃（11〜） ==========
            // 3tickごとに発射
            if (p.m_128459_("cnt1") % 3 == 2) {
                // Reached at cnt1 11, 14, 17, 20 and so on, since each has remainder 2. The
                // main-hand swing marks each shot.
                if (entity instanceof LivingEntity living) {
                    living.m_21011_(InteractionHand.MAIN_HAND, true);
                }
                // Sounds and the muzzle explosion are produced on the server only. Their volume
                // scales with pow, from 2 to 3 for the first sound.
                if (world instanceof Level lvl && !lvl.m_5776_()) {
                    // 微エフェクト（銃口付近）
                    lvl.m_254849_(null, barrelX, barrelY, barrelZ, 0.0F, Level.ExplosionInteraction.NONE);
                    // ★発射音も倍率で強める
                    lvl.m_5594_(null, BlockPos.m_274561_(barrelX, barrelY, barrelZ),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.large_blast_far")),
                            SoundSource.NEUTRAL, (float) (2.0 * pow), 2.0F);
                    lvl.m_5594_(null, BlockPos.m_274561_(barrelX, barrelY, barrelZ),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                            SoundSource.NEUTRAL, (float) (1.0 * pow), 2.0F);
                }

// ★パーティクルも倍率で量を増やす
                if (world instanceof ServerLevel _level) {
                    // Spawns one shock-hit particle plus 5*pow of the second type, truncated; pow
                    // 1.5 gives 7.
                    _level.m_8767_((SimpleParticleType) JujutsucraftModParticleTypes.PARTICLE_SHOCK_HIT.get(),
                            barrelX, barrelY, barrelZ, 1,
                            0.1, 0.1, 0.1, 0.0);
                    _level.m_8767_(ParticleTypes.f_123813_,
                            barrelX, barrelY, barrelZ, (int) (5 * pow),
                            0.1, 0.1, 0.1, 0.4);
                }

// ダメージ：基礎2をDamageFixで補正
                p.m_128347_("Damage", 2.0);
                // Damage serves as a scratch slot: it is seeded with base 2, adjusted in place by
                // DamageFixProcedure, read back, and then zeroed after this tick.
                DamageFixProcedure.execute(entity);
                final double bulletDamage = p.m_128459_("Damage");

// ====== 弾スポーン（velは出力で強くするだけ） ======
                if (world instanceof ServerLevel sl) {
                    // The bullet spawns at the block position of eye height minus 0.1, not at the
                    // muzzle point. A null spawn result fails the instanceof check, so nothing is
                    // fired.
                    Entity entityToSpawn = JujutsucraftModEntities.BULLET_BLOOD_PROJECTILE.get().m_262455_(
                            sl, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20188_() - 0.1), entity.m_20189_()),
                            MobSpawnType.MOB_SUMMONED, false, false
                    );
                    if (entityToSpawn instanceof Projectile projectile) {
                        projectile.m_5602_(entity);
                        if (projectile instanceof AbstractArrow arrow) {
                            // Arrow-type bullets carry the computed damage, the crit flag and a
                            // pierce level of 100.
                            arrow.m_36781_(bulletDamage);
                            arrow.m_36762_(true);
                            arrow.m_36767_((byte) 100);
                        }
                        Vec3 vel = entity.m_20154_();
                        // Fires along the look vector at speed 5*pow with zero inaccuracy, which
                        // is 7.5 at full charge.
                        projectile.m_6686_(vel.f_82479_, vel.f_82480_, vel.f_82481_,
                                (float) (5.0 * pow), 0.0F); // 発射速度を倍率UP
                        SetRangedAmmoProcedure.execute(entity, projectile);
                    }
                }
            }

// 本体ダメージ後始末
            p.m_128347_("Damage", 0.0);

            // skill is zeroed from cnt1 21 onward, after the shots at 11, 14, 17 and 20.
            if (p.m_128459_("cnt1") > 20.0) {
                p.m_128347_("skill", 0.0);
            }
        }
    }

    }
