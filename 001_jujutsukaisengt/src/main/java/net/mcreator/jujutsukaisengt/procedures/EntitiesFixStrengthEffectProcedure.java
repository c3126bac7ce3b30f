/*
 * Once per player tick, finds every entity within 50 blocks on each axis of the player that has
 * the same friend_num value and whose OWNER_UUID string matches the player's UUID string, and does
 * this only while the GT_STAT_POINT_LIMIT game rule is nonzero. Each non-player match is topped up
 * from the player's own stats. It gets at least half the player's armor as base armor. While its
 * f_19600_ amplifier stays under a threshold built from the player's POWERENERGY and POWERDOMAIN
 * attributes, it also gets permanent copies of the player's effect levels.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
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
		// PlayerTickEvent fires in both START and END phases, so filtering to END makes the scan
		// run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. Precondition: entity must be a LivingEntity
	 * whenever a match is found, because the body casts it to LivingEntity without a check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// A zero-size box at the player's position inflated by 50 gives a 100-block cube. Sorting
		// by squared distance only makes the visits go nearest first. The list includes the player
		// itself, which the check below skips.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The game-rule lookup is repeated for each entity. friend_num is compared as a
			// double, so both sides must hold exactly equal values, and the identity test stops
			// the player from matching itself.
			if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_STAT_POINT_LIMIT) != 0 && (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num") && entityiterator != entity
					&& (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()))) {
				if (!(entityiterator instanceof Player)) {
					if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get())) && (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get(), -1, 0, false, false));
					// Base armor is only raised, never lowered: with an owner armor value of 20, a
					// summon whose base armor is below 10 gets exactly 10. Unlike the effect
					// additions, this write is not limited to the server side.
					if (entityiterator instanceof LivingEntity _livIter && !(_livIter.m_21051_(Attributes.f_22284_).m_22115_() >= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.5))
						_livIter.m_21051_(Attributes.f_22284_).m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) * 0.5);
					// The gate is that the summon's current f_19600_ amplifier (0 when absent)
					// must be below round(POWERENERGY + POWERDOMAIN + 2). For example, values 3
					// and 1 give 6, so a summon already at amplifier 6 or higher skips this whole
					// block. The threshold only gates; the amplifiers applied below come from the
					// owner's own effects.
					if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)
							? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
							: 0) < Math.round((((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22135_()
									+ ((LivingEntity) entity).m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22135_() + 2))) {
						// A duration of -1 makes the effect permanent. The amplifier copies the
						// owner's f_19606_ level, or 0 if the owner has none.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, Math.round(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
									? _livEnt.m_21124_(MobEffects.f_19606_).m_19564_()
									: 0),
									false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1,
									entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.TRUE_DAMAGE.get(), -1, 0, false, false));
						// When binding6 is at least 95 and skill equals 207, the summon's f_19600_
						// amplifier is raised to the owner's plus cnt6, truncated to int. For
						// example, owner level 2 and cnt6 3.7 give 5.
						if ((entity.getPersistentData().m_128459_("binding6") >= 95 && entity.getPersistentData().m_128459_("skill") == 207)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1,
										(int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)
												+ entity.getPersistentData().m_128459_("cnt6")),
										false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 0, false, false));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, false));
							// The owner's f_19613_ at amplifier 4 lasts 60 ticks, three times as
							// long as the 20-tick f_216964_ and f_19619_ effects applied above.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
						}
					}
				}
			}
		}
	}
}
