/*
 * Runs at the end of every player tick and drives the player's chant messages and skill side
 * effects. It scans all entities within 50 blocks on each axis. For the one whose UUID string
 * equals the player's GetTargetUID, it sends chant lines to both the player and that target at
 * fixed Chanting1 steps, and then the target's name once. The same loop can stack NEUTRALIZATION
 * on that target while the player has TRUE_DAMAGE and the target has INFINITY_EFFECT. Separately,
 * a skill value of 207 makes the server give the player deep_concentration through a command on
 * each tick.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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
    @SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the work runs once per tick instead of once for each
        // phase.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null) return;

		{
			// The search box is a point at the player's position grown by 50 in every direction, a
			// 100-block cube. Results are sorted nearest first by squared distance, but the loop
			// still checks every entry.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center)
					.m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Excluding the player itself stops a match if GetTargetUID holds the player's own
				// UUID.
				if ((entity.getPersistentData().m_128461_("GetTargetUID")).equals(entityiterator.m_20149_()) && entityiterator != entity) {
                    // Chant lines shown to both the caster and the target as Chanting1 advances
                    if (entity.getPersistentData().m_128459_("Chanting1") == 10) {
                        if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("Day by day, I stand and call")), false);
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("Day by day, I stand and call")), false);
                    } else if (entity.getPersistentData().m_128459_("Chanting1") == 20) {
                        if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("At the station, midst the thrall")), false);
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("At the station, midst the thrall")), false);
                    } else if (entity.getPersistentData().m_128459_("Chanting1") == 30) {
                        if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("One unknown, yet bound by fate")), false);
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("One unknown, yet bound by fate")), false);
                    } else if (entity.getPersistentData().m_128459_("Chanting1") == 40) {
                        if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("Come, O wanderer—do not wait")), false);
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                            _player.m_5661_(Component.m_237113_(("Come, O wanderer—do not wait")), false);
                    } else if (entity.getPersistentData().m_128459_("Chanting1") >= 40) {
                    	// Chanting1Td is stored on the target and records that its name was
                    	// already announced. The name is therefore sent once per target, not on
                    	// every tick past 40.
                    	if(!(entityiterator.getPersistentData().m_128459_("Chanting1Td") >= 1)) {
	                        if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
	                            _player.m_5661_(Component.m_237113_(("\"" + entityiterator.m_5446_().getString()) + "\""), false);
	                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
	                            _player.m_5661_(Component.m_237113_(("\"" + entityiterator.m_5446_().getString()) + "\""), false);
	                        entityiterator.getPersistentData().m_128347_("Chanting1Td", 1);
                    	}
                    }
                    // All three conditions must hold: the player has TRUE_DAMAGE, cnt1 is at least
                    // 4, and the target has INFINITY_EFFECT.
                    if ((entity instanceof  LivingEntity _livEnt25 && _livEnt25.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get()))
                            && entity.getPersistentData().m_128459_("cnt1") >= 4
                            && (entityiterator instanceof LivingEntity && ((LivingEntity) entityiterator).m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()))) {
                        // This is reapplied each tick with a 10-tick duration, and the amplifier
                        // is the target's current NEUTRALIZATION amplifier plus 255. An absent
                        // effect gives 255, and the next tick gives 510, so the level keeps
                        // climbing while the conditions hold.
                        if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.NEUTRALIZATION.get(), 10,
                                    ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get()))
                                            ? _livEnt.m_21124_(JujutsucraftModMobEffects.NEUTRALIZATION.get()).m_19564_() : 0) + 255, false, false));
                    }
                }
            }
        }
        // While skill stays at 207 the command is reissued on every tick. Each run gives
        // deep_concentration for 10 seconds at amplifier 9.
        if (entity.getPersistentData().m_128459_("skill") == 207) {
            {
                final Entity _ent = entity;
                // The command runs only on the server, at permission level 4, with the player as
                // the source so that @s resolves to this player.
                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                    _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            "effect give @s jujutsucraft:deep_concentration 10 9");
            }
        }
    }
}
