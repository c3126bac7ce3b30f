/*
 * On every living entity's tick, on both sides, it looks for nearby entities with another owner
 * and friend number and lets a clashing domain with much less time left take over the opponent's
 * remaining duration. Candidates are visited nearest first, and each takeover changes only the
 * ticking entity's own DOMAIN_EXPANSION, never the opponent's.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainClashElement2 {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box is inflated by GT_DOMAIN_SIZE × 4 / 2 in integer arithmetic, twice the rule
		// value: size 5 gives 10 blocks each way. Every entity type is included, not only living
		// ones.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(
				world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_SIZE) * 4 / 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// A candidate must not carry this entity's UUID string as OWNER_UUID, must have a
			// different friend_num, and must not be the entity itself.
			if (!(entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()) && entity.getPersistentData().m_128459_("friend_num") != entityiterator.getPersistentData().m_128459_("friend_num")
					&& entityiterator != entity) {
				// A clashing domain with clearly less time left takes over the opponent's remaining duration
				if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get()) && entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())
						&& ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt2.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_() : 0) < (entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt3.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_() : 0) * 0.8)) {
					// The check above needs DOMAIN_CLASH and own time under 80% of the opponent's:
					// own 100 against 200 passes since 100 < 160, while a non-living opponent or
					// one without the effect counts as 0 and never passes. Amplifier 0 is kept as
					// is.
					if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt4.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() : 0) == 0) {
						// The effect is re-added only on the server, hidden, with the opponent's
						// remaining duration.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(),
									(entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt2.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_() : 0),
									(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt3.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() : 0) + 0,
									(false), (false)));
					} else {
						// Any other amplifier goes up by one on each takeover, e.g. 2 becomes 3.
						// After a takeover both durations match, so the same pair does not pass
						// again next tick, and farther candidates are compared against the new
						// duration.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(),
									(entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt5.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_() : 0),
									(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) ? _livEnt6.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() : 0) + 1,
									(false), (false)));
					}
				}
			}
		}
	}
}
