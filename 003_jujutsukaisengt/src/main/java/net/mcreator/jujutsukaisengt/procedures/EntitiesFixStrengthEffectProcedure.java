/*
 * Runs once per player tick, in the END phase, and scans every entity inside a 100-block cube
 * centred on that player, nearest first. For the entity whose UUID is stored as GetTargetUID it
 * relays a four-line chant keyed to the Chanting1 counter, then the target's name once, and can
 * stack neutralization onto a target under infinity. Non-player entities owned by the player and
 * sharing its friend_num get two effects scaled from the player's stats and copy one attribute
 * base value. Finally a skill value of 207 triggers a server command.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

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
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double TrackX = 0;
		double TrackY = 0;
		double TrackZ = 0;
		double Grow = 0;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is a single point inflated by half of 100 on every side; sorting by squared
			// distance puts the closest entity first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The stored UUID string must match and the entity itself is excluded; chant lines
				// go to both target and caster when they are players, and only on the server side.
				if ((entity.getPersistentData().m_128461_("GetTargetUID")).equals(entityiterator.m_20149_()) && entityiterator != (entity)) {
					if (entity.getPersistentData().m_128459_("Chanting1") == 10) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Day by day, I stand and call"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Day by day, I stand and call"), false);
					} else if (entity.getPersistentData().m_128459_("Chanting1") == 20) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("At the station, midst the thrall"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("At the station, midst the thrall"), false);
					} else if (entity.getPersistentData().m_128459_("Chanting1") == 30) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("One unknown, yet bound by fate"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("One unknown, yet bound by fate"), false);
					} else if (entity.getPersistentData().m_128459_("Chanting1") == 40) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Come, O wanderer—do not wait"), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Come, O wanderer—do not wait"), false);
					} else if (entity.getPersistentData().m_128459_("Chanting1") >= 40 && !(entityiterator.getPersistentData().m_128459_("Chanting1Td") >= 1)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\"" + entityiterator.m_5446_().getString() + "\"")), false);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\"" + entityiterator.m_5446_().getString() + "\"")), false);
						entityiterator.getPersistentData().m_128347_("Chanting1Td", 1);
					}
					// Needs the caster to have TRUE_DAMAGE with cnt1 at least 4 and the target to
					// have INFINITY_EFFECT; the target then gets 10 ticks of NEUTRALIZATION with
					// amplifier 255 plus any current neutralization amplifier, so an existing
					// amplifier of 2 becomes 257.
					if (entity instanceof LivingEntity _livEnt25
							&& (_livEnt25.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get()) && (entity.getPersistentData().m_128459_("cnt1")) >= 4
									&& entityiterator instanceof LivingEntity _livEntInFOV && _livEntInFOV.m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get())
									&& entityiterator instanceof LivingEntity _entity)
							&& !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.NEUTRALIZATION.get(), (int) 10,
								(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())
										? _livEnt.m_21124_(JujutsucraftModMobEffects.NEUTRALIZATION.get()).m_19564_()
										: 0) + 255,
								false, false));
				}
				// Selects summons: same friend_num, OWNER_UUID equal to this entity's UUID string,
				// not the entity itself and not a player.
				if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != (entity)
						&& (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()) && !(entityiterator instanceof Player)) {
					// Duration -1 makes the effect infinite; the amplifier is PlayerLevel plus
					// half the owner's POWERENERGY attribute value, truncated by the int cast, so
					// level 10 with power energy 5 gives 12.5 and then 12.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1,
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
										.PlayerLevel
										+ (((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_() / 2)),
								false, false));
					// Mirrors the owner's own amplifier of this effect onto the summon, or 0 when
					// the owner lacks it.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1,
								(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_) ? _livEnt.m_21124_(MobEffects.f_19606_).m_19564_() : 0),
								false, false));
					// Copies the owner's base value of this attribute, not its modified total,
					// onto the summon on each tick.
					if (entityiterator instanceof LivingEntity _livIter)
						_livIter.m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_());
				}
			}
		}
		// Skill 207 re-runs the command on every tick while it stays set.
		if ((entity.getPersistentData().m_128459_("skill")) == 207) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				// Runs on the server only, with permission level 4 and the entity as the command
				// source so @s resolves to it; the command grants deep_concentration for 10
				// seconds at amplifier 9.
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("effect give @s jujutsucraft:deep_concentration 10 9"));
			}
		}
	}
}
