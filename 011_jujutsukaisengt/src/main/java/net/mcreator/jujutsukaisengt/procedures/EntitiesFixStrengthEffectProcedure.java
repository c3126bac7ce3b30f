/*
 * Each player tick, this code scans entities near the player and acts on two kinds of them, using
 * values kept in persistent data and in the caster's capability. For the entity whose UUID matches
 * the caster's stored target, it sends chant lines to both sides at set "Chanting1" counts, then
 * sends the target's name once. It also neutralizes that target while the caster has true damage
 * and the target has infinity. For non-player summons owned by the caster in the same "friend_num"
 * group, it keeps strength, resistance and armor in step with the owner. Last, skill 107 refreshes
 * deep concentration through a server command.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntitiesFixStrengthEffectProcedure {
   /**
    * Runs once per player per tick, in the END phase only, with the player's own level as the
    * world to search.
    */
   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      if (event.phase == TickEvent.Phase.END) {
         execute(event, event.player.m_9236_(), event.player);
      }
   }

   /**
    * Public entry for callers that have no event to pass; it runs the same logic as the tick
    * handler.
    */
   public static void execute(LevelAccessor world, Entity entity) {
      execute(null, world, entity);
   }

   private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
      if (entity != null) {
         double TrackX = 0.0;
         double TrackY = 0.0;
         double TrackZ = 0.0;
         double Grow = 0.0;
         // The box is a single point grown by 50 in every direction, so it searches a 100-block
         // cube around the caster, and the list is sorted by squared distance so the nearest
         // entities are handled first.
         Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
      

         for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
            .toList()) {
            // Only the entity whose UUID string equals the caster's "GetTargetUID", and never the
            // caster itself, gets the chant and neutralization handling.
            if (entity.getPersistentData().m_128461_("GetTargetUID").equals(entityiterator.m_20149_()) && entityiterator != entity) {
               // Chant lines are sent to both the caster and the target at fixed chant counter values
               if (entity.getPersistentData().m_128459_("Chanting1") == 10.0) {
                  // Each chant message is skipped when the level is client-side, so it is only
                  // sent from the server copy of the player.
                  if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("Day by day, I stand and call"), false);
                  }

                  if (entity instanceof Player _playerx && !_playerx.m_9236_().m_5776_()) {
                     _playerx.m_5661_(Component.m_237113_("Day by day, I stand and call"), false);
                  }
               } else if (entity.getPersistentData().m_128459_("Chanting1") == 20.0) {
                  if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("At the station, midst the thrall"), false);
                  }

                  if (entity instanceof Player _playerx && !_playerx.m_9236_().m_5776_()) {
                     _playerx.m_5661_(Component.m_237113_("At the station, midst the thrall"), false);
                  }
               } else if (entity.getPersistentData().m_128459_("Chanting1") == 30.0) {
                  if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("One unknown, yet bound by fate"), false);
                  }

                  if (entity instanceof Player _playerx && !_playerx.m_9236_().m_5776_()) {
                     _playerx.m_5661_(Component.m_237113_("One unknown, yet bound by fate"), false);
                  }
               } else if (entity.getPersistentData().m_128459_("Chanting1") == 40.0) {
            	   if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("Come, O wanderer—do not wait"), false);
                  }

                  if (entity instanceof Player _playerx && !_playerx.m_9236_().m_5776_()) {
                     _playerx.m_5661_(Component.m_237113_("Come, O wanderer—do not wait"), false);
                  }
               } else if (entity.getPersistentData().m_128459_("Chanting1") >= 40.0
                  && !(entityiterator.getPersistentData().m_128459_("Chanting1Td") >= 1.0)) {
                  // Final line names the target, once per target
                  if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
                     _player.m_5661_(Component.m_237113_("\"" + entityiterator.m_5446_().getString() + "\""), false);
                  }

                  if (entity instanceof Player _playerx && !_playerx.m_9236_().m_5776_()) {
                     _playerx.m_5661_(Component.m_237113_("\"" + entityiterator.m_5446_().getString() + "\""), false);
                  }

                  entityiterator.getPersistentData().m_128347_("Chanting1Td", 1.0);
               }

               // All three must hold together: the caster has TRUE_DAMAGE, the caster's "cnt1" is
               // at least 4, and the target has INFINITY_EFFECT.
               if (entity instanceof LivingEntity _livEnt25
                  && (
                     _livEnt25.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get())
                        && entity.getPersistentData().m_128459_("cnt1") >= 4.0
                        && entityiterator instanceof LivingEntity
                        && ((LivingEntity)entityiterator).m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get())
                        && entityiterator instanceof LivingEntity _entity
                     )
                  && !_entity.m_9236_().m_5776_()) {
                  // Applies neutralization for 10 ticks with amplifier equal to the target's
                  // current neutralization amplifier plus 255. A fresh target gets 255, and one
                  // already at 3 gets 258. It is reapplied every tick while the conditions hold.
                  _entity.m_7292_(
                     new MobEffectInstance(
                        JujutsucraftModMobEffects.NEUTRALIZATION.get(),
                        10,
                        (entityiterator instanceof LivingEntity _livEnt
                              && _livEnt.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())
                           ? _livEnt.m_21124_(JujutsucraftModMobEffects.NEUTRALIZATION.get()).m_19564_()
                           : 0)
                           + 255,
                        false,
                        false
                     )
                  );
               }
            }

            // Owned summons share the owner's strength, resistance and armor
            if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num")
               && entityiterator != entity
               && entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())
               && !(entityiterator instanceof Player)) {
               // A summon qualifies only when it shares the caster's "friend_num", is not the
               // caster, is not a player, and stores the caster's UUID string in "OWNER_UUID".
               if (entityiterator instanceof LivingEntity _entity
                  && !_entity.m_9236_().m_5776_()) {
                  // The strength amplifier is the caster's PlayerLevel plus half its POWERENERGY
                  // value, truncated to int. For example, level 10 with power 5 gives 10 + 2.5 =
                  // 12.5, which becomes 12. A default PlayerVariables supplies the level when the
                  // capability is absent.
                  _entity.m_7292_(
                     new MobEffectInstance(
                        MobEffects.f_19600_,
                        -1,
                        (int)(
                           entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                 .orElse(new JujutsucraftModVariables.PlayerVariables())
                                 .PlayerLevel
                              + ((LivingEntity)entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() / 2.0
                        ),
                        false,
                        false
                     )
                  );
               }

               // The resistance amplifier copies the owner's resistance amplifier, or 0 if the
               // owner has none, so a linked summon always holds at least the first resistance
               // level. After this, the summon's armor base value is overwritten with the owner's
               // armor base value, which leaves out the owner's modifiers.
               if (entityiterator instanceof LivingEntity _entityx
                  && !_entityx.m_9236_().m_5776_()) {
                  _entityx.m_7292_(
                     new MobEffectInstance(
                        MobEffects.f_19606_,
                        -1,
                        entity instanceof LivingEntity _livEntx && _livEntx.m_21023_(MobEffects.f_19606_)
                           ? _livEntx.m_21124_(MobEffects.f_19606_).m_19564_()
                           : 0,
                        false,
                        false
                     )
                  );
               }

               ((LivingEntity)entityiterator).m_21051_(Attributes.f_22284_)
                  .m_22100_(((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22115_());
            }
         }

         // Checked once per tick after the scan, independently of any target or summon found.
         if (entity.getPersistentData().m_128459_("skill") == 107.0) {
            Entity _ent = entity;
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
               // The command runs through the server's command dispatcher with permission level 4
               // and the caster as the source entity, so "@s" resolves to the caster. It grants
               // deep_concentration for 10 seconds at amplifier 9. While "skill" stays at 107, the
               // effect is re-given every tick.
               _ent.m_20194_()
                  .m_129892_()
                  .m_230957_(
                     new CommandSourceStack(
                        CommandSource.f_80164_,
                        _ent.m_20182_(),
                        _ent.m_20155_(),
                        _ent.m_9236_() instanceof ServerLevel ? (ServerLevel)_ent.m_9236_() : null,
                        4,
                        _ent.m_7755_().getString(),
                        _ent.m_5446_(),
                        _ent.m_9236_().m_7654_(),
                        _ent
                     ),
                     "effect give @s jujutsucraft:deep_concentration 10 9"
                  );
            }
         }
      }
   }
}
