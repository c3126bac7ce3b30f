/*
 * After each END-phase player tick, scans the entities around the player and starts domain clashes
 * by giving both sides DOMAIN_CLASH for 20 ticks. A player holding the player_strong_domain
 * advancement can clash with a non-player entity that has a higher f_19600_ amplifier. This needs
 * the player to be using its own domain skill. The player then receives that entity's f_19600_
 * level. Separately, any nearby non-player entity whose skill tag is in a fixed list of domain ids
 * clashes with the player. Entities sharing the player's friend_num are skipped in both checks.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
public class EntityIsInDomainClash2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box is the player's position inflated on every side by half of four times
		// DomainExpansionRadius. For example, radius 16 gives 32 blocks each way, a 64-block cube.
		// Results are sorted nearest first by squared distance; the player itself appears in the
		// list, and the checks below exclude it.
		List<Entity> _entfound = world
				.m_6443_(Entity.class,
						new AABB(_center, _center)
								.m_82400_((JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius * 4) / 2),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Skips entities whose OWNER_UUID string equals the player's UUID string, and those
			// with an equal friend_num. A missing friend_num reads 0, so two untagged entities
			// count as sharing it.
			if (!(entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())
					&& entity.getPersistentData().m_128459_("friend_num") != entityiterator.getPersistentData().m_128459_("friend_num")
					&& !(entityiterator == entity) && !(entityiterator instanceof Player) && entity instanceof ServerPlayer _plr
					&& _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(_plr.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:player_strong_domain")))
							.m_8193_()) {
				// Domain skill id is the second technique number followed by "20"
				if (entity.getPersistentData().m_128459_("skill") == (Double
						.parseDouble(("" + Math
								.round(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
										.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2)
								+ "20")))
						&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
								? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_()
								: 0) < ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_))
										? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_()
										: 0)
						&& entity.getPersistentData().m_128459_("cnt1") >= 1) {
					// Example: PlayerCurseTechnique2 6.0 makes the required skill id 620. The
					// player's f_19600_ amplifier must also be below the other entity's, and cnt1
					// at least 1; both sides then get DOMAIN_CLASH at amplifier 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get(), 20, 0));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get(), 20, 0));
				}
				// Runs for every entity passing the outer check, not only one that triggered the
				// clash. While the player has DOMAIN_CLASH, it adds f_19600_ for 20 ticks at that
				// entity's amplifier, or 0 if the entity has none.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get())) && entity instanceof LivingEntity _entity
						&& !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20,
							((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19600_))
									? _livEnt2.m_21124_(MobEffects.f_19600_).m_19564_()
									: 0)));
			}
			// Needs no advancement and ignores OWNER_UUID. Each of the twelve listed skill ids
			// ends in 20, like the player's own domain id above.
			if (entity.getPersistentData().m_128459_("friend_num") != entityiterator.getPersistentData().m_128459_("friend_num")
					&& !(entityiterator == entity) && !(entityiterator instanceof Player) && (entityiterator.getPersistentData()
							.m_128459_("skill") == 3920
							|| entityiterator.getPersistentData().m_128459_("skill") == 3820
							|| entityiterator.getPersistentData().m_128459_("skill") == 1820
							|| entityiterator.getPersistentData().m_128459_("skill") == 1220
							|| entityiterator.getPersistentData().m_128459_("skill") == 1420
							|| entityiterator.getPersistentData().m_128459_("skill") == 1520
							|| entityiterator.getPersistentData().m_128459_("skill") == 2420
							|| entityiterator.getPersistentData().m_128459_("skill") == 820
							|| entityiterator.getPersistentData().m_128459_("skill") == 220
							|| entityiterator.getPersistentData().m_128459_("skill") == 420
							|| entityiterator.getPersistentData().m_128459_("skill") == 520
							|| entityiterator.getPersistentData().m_128459_("skill") == 120)) {
				// Both sides get DOMAIN_CLASH for 20 ticks, renewed on each tick the entity keeps
				// one of these skill values.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get(), 20, 0));
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.DOMAIN_CLASH.get(), 20, 0));
			}
		}
	}
}
