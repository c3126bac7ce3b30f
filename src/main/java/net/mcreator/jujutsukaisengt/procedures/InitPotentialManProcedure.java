/*
 * Runs each time a living entity is attacked and may make a strong, unowned mob stronger. Only
 * mobs that pass the gate below reach two separate random rolls, and both rolls are scaled by the
 * GT_STRONG_BOSSES game rule. The first roll sets the persistent KnowReverse flag and announces
 * it. The second raises two effect levels and one attribute base. The public two-argument execute
 * runs the same logic without an event.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class InitPotentialManProcedure {
    /**
     * Forge calls this for each LivingAttackEvent because the class is registered on the event
     * bus, and the attacked entity is passed on with its own level.
     */
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null) {
            execute(event, event.getEntity().m_9236_(), event.getEntity());
        }
    }

    /**
     * Entry point for callers with no event; the private logic never reads the event, so passing
     * null changes nothing.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // A null entity ends the call with no effect.
        if (entity == null)
            return;
        // Both effect amplifiers must be at least 1 (level II or higher). Players, entities with
        // an OWNER_UUID and forge:not_living types are skipped.
        if (!(entity instanceof Player) && entity.getPersistentData().m_128461_("OWNER_UUID").isEmpty()
                && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:not_living")))
                && (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19600_)
                        ? _livEnt0.m_21124_(MobEffects.f_19600_).m_19564_()
                        : 0) >= 1
                && (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_)
                        ? _livEnt1.m_21124_(MobEffects.f_19606_).m_19564_()
                        : 0) >= 1) {
            // First roll: chance = f_19600_ level × 10 ÷ the GT_STRONG_BOSSES rule value. For
            // example, level 2 with a rule of 100 gives 20 / 100 = 0.2, a 20% chance per attack,
            // and level 10 or more with that rule always passes. A rule of 0 gives an infinite
            // float, so the roll always passes. It is also refused for the four listed entity ids,
            // for types in the can_use_reverse_cursed_technique tag, for mobs with CursedSpirit
            // set and for mobs with KnowReverse already set; any other mob also needs an m_21230_
            // value of at least 1.
            if (Math.random() < (float) ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19600_)
                    ? _livEnt2.m_21124_(MobEffects.f_19600_).m_19564_()
                    : 0) * 10)
                    / world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STRONG_BOSSES)
                    && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
                            .equals("jujutsucraft:zenin_maki_culling_game")
                    && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:fushiguro_toji")
                    && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
                            .equals("jujutsucraft:fushiguro_toji_bug")
                    && !ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:zenin_maki")
                    && !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
                            new ResourceLocation("jujutsucraft:can_use_reverse_cursed_technique")))
                    && !entity.getPersistentData().m_128471_("CursedSpirit")
                    && ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19600_)
                            ? _livEnt3.m_21124_(MobEffects.f_19600_).m_19564_()
                            : 0) >= 1
                            && ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21230_() : 0) >= 1
                                    || (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
                                            .equals("jujutsucraft:fushiguro_toji")
                                            || ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()
                                                    .equals("jujutsucraft:fushiguro_toji_bug")))
                    && !entity.getPersistentData().m_128471_("KnowReverse"))) {
                // The announcement only goes out where m_5776_ is false and a server exists, but
                // the flag below is set either way.
                if ((!world.m_5776_()) && (world.m_7654_() != null))
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString()) + " has just acknowledged reverse technique!"), false);
                // Once KnowReverse is set, the first roll's own check fails on later attacks, so
                // each mob gets this announcement at most once.
                entity.getPersistentData().m_128379_("KnowReverse", true);
            }
            // Second roll, separate from the first: chance = 1 ÷ (rule × 10), so a rule of 100
            // gives 1/1000 per qualifying attack; it can fire again on later attacks, stacking its
            // gains.
            if (Math.random() < 1.0F / (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STRONG_BOSSES) * 10.0F)) {
                if ((!world.m_5776_()) && (world.m_7654_() != null))
                    world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString()) + " is now even getting stronger..."), false);
                // New level = current f_19600_ level + Mth.m_216271_(…, 1, 3), re-added with
                // duration -1. For example, level 2 plus a draw of 3 gives level 5, which also
                // raises the first roll's chance on later attacks.
                if ((entity instanceof LivingEntity _entity) && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (int) ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MobEffects.f_19600_)
                            ? _livEnt10.m_21124_(MobEffects.f_19600_).m_19564_()
                            : 0) + Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 3)))));
                // Same increment for f_19616_, whose level counts as 0 when absent; the base of
                // attribute f_22284_ then rises by a further separate draw. The LivingEntity cast
                // used there cannot fail, since the outer gate already needed LivingEntity for
                // both effect-level checks.
                if ((entity instanceof LivingEntity _entity) && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, -1,
                            (int) ((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MobEffects.f_19616_)
                                    ? _livEnt11.m_21124_(MobEffects.f_19616_).m_19564_()
                                    : 0)
                                    + Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 3)))));
                ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
                        + Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));
            }
        }
    }
}
