/*
 * Reacts to each living-hurt event in three independent steps. First, if the GT_MAKORA rule is 2
 * or more and the hurt entity is the mahoraga type, server commands raise its height, width and
 * health scales slightly. Second, if GT_TENSHADOWS_CHANGE is on, a nearby rabbit_escape with the
 * same friend_num halves the event damage, is moved onto the hurt entity and gets m_21153_(0),
 * while a hurt rabbit_escape takes at most 1. Third, a check on m_20159_ and the original amount
 * can call m_8127_.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BeforeMakoraIsHurtProcedure {

    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) {
        if (event == null || event.getEntity() == null)
            return;

        execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getAmount());
    }

    public static void execute(LevelAccessor world, Entity entity, double amount) {
        execute(null, world, entity, amount);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
        if (entity == null)
            return;

        // The registry key is compared as the full namespaced string, so only that exact type
        // matches. GT_MAKORA is read as an integer rule here.
        if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_MAKORA) >= 2
                && com.google.common.base.Objects.equal(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString(),
                        "jujutsucraft:eight_handled_sword_divergent_sila_divine_general_mahoraga")) {
            if (world instanceof ServerLevel _level) {
                System.out.println(entity.m_20149_());
                // Each qualifying hit adds 0.001 to the scale named in the command, so 100 hits
                // raise it by 0.1. The command source sits at the origin with permission 4, and
                // the target is chosen by its m_20149_ string, which is also printed to standard
                // output.
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "",
                        Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("scale add pehkui:height 0.001 " + entity.m_20149_()));
            }
            if (world instanceof ServerLevel _level) {
                System.out.println(entity.m_20149_());
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "",
                        Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("scale add pehkui:width 0.001 " + entity.m_20149_()));
            }
            if (world instanceof ServerLevel _level) {
                System.out.println(entity.m_20149_());
                _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "",
                        Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("scale add pehkui:health 0.001 " + entity.m_20149_()));
            }
        }
        if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_TENSHADOWS_CHANGE)) {
            Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            // Collects every entity in a box grown by 5 around the hurt entity and sorts them
            // nearest first by m_20238_ to that point. The hurt entity can appear in this list,
            // but the type checks below stop it from matching.
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator
                            .comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .toList();
            for (Entity entityiterator : _entfound) {
                if (com.google.common.base.Objects.equal(ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString(),
                        "jujutsucraft:rabbit_escape")) {
                    // A rabbit counts only when its friend_num equals the hurt entity's, compared
                    // as doubles with ==.
                    if (entityiterator.getPersistentData().m_128459_("friend_num") == entity.getPersistentData().m_128459_("friend_num")) {
                        // The hurt entity must carry the forge:ten_shadows_technique tag and must
                        // not be a rabbit_escape itself. Each halving uses the original amount, so
                        // two matching rabbits still turn 10 into 5, not 2.5.
                        if (entity.m_6095_()
                                .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:ten_shadows_technique")))
                                && !com.google.common.base.Objects.equal(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString(),
                                        "jujutsucraft:rabbit_escape")) {
                            ((LivingHurtEvent) event).setAmount((float) (amount * 0.5));
                            {
                                Entity _ent = entityiterator;
                                // The rabbit is placed at the hurt entity's coordinates, and a
                                // server player also has that position sent through its connection
                                // with its own rotation kept.
                                _ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                if (_ent instanceof ServerPlayer _serverPlayer)
                                    _serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(),
                                            _ent.m_146909_());
                            }
                            // Called only after the rabbit has been moved.
                            if (entityiterator instanceof LivingEntity _entity)
                                _entity.m_21153_(0);
                        }
                    }
                }
            }
            // A hurt rabbit_escape has its damage replaced outright: 8 or more becomes 1 and
            // anything less becomes 0, so 12 gives 1 and 7.5 gives 0.
            if (com.google.common.base.Objects.equal(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString(),
                    "jujutsucraft:rabbit_escape")) {
                if (amount >= 8) {
                    ((LivingHurtEvent) event).setAmount(1);
                } else {
                    ((LivingHurtEvent) event).setAmount(0);
                }
            }
        }
        // Takes the original amount, not any value set on the event above, and cuts it by 4% per
        // m_21230_ point, capped at 80%, and by 20% per f_19606_ level. The result is compared
        // with a quarter of m_21233_. For example, amount 40 with m_21230_ at 10 gives 40 × 0.6 =
        // 24; with no effect and an m_21233_ of 80, 24 meets the threshold of 20. An effect level
        // of 5 makes the product 0.
        if (entity.m_20159_() && amount * (1 - Math.min(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.04), 0.8)) * (1
                - (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_) ? (_livEnt.m_21124_(MobEffects.f_19606_).m_19564_())
                        : 0) * 0.2))) >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25) {
            entity.m_8127_();
        }
    }
}
