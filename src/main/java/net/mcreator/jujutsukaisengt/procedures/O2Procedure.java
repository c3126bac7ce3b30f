/*
 * Each player tick, this finds the Rika entities bound to the player and handles the RIKA_1,
 * RIKA_2 and RIKA_3 effects around them. Candidates are scanned nearest first. Each match
 * refreshes RIKA_2 on the player and, depending on RIKA_3 and RIKA_1, may set the player's skill
 * value and call m_146870_ on that Rika. After the scan, m_21195_ is applied to RIKA_1 once RIKA_2
 * runs low.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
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
public class O2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The box is built on the player's position and widened by 500 through m_82400_. The e ->
		// true filter keeps every entity, including the player, and sorting by m_20238_ from the
		// centre puts the nearest first.
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		List<Entity> _entfound = world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// By Java precedence the skip test reads (A && B) || C || D. Either effect at m_19564_ 5
		// is enough, and a missing effect counts as 0. The entity must also share friend_num,
		// differ from the player, carry the player's m_20149_ as OWNER_UUID and have a type in
		// forge:rika.
		for (Entity entityiterator : _entfound) {
			// only the owner's own Rika counts, and only at technique level 5
			if (((entity instanceof LivingEntity _livEnt && _livEnt
					.m_21023_(
							JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get())) ? _livEnt.m_21124_(
									JujutsuKaisenGt2ModMobEffects.AUTHENTIC_CURSED_TECHNIQUE.get()).m_19564_() : 0) != 5
					&& ((entity instanceof LivingEntity _livEnt1 && _livEnt1
							.m_21023_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get())) ? _livEnt1
									.m_21124_(JujutsuKaisenGt2ModMobEffects.CURSED_TECHNIQUE_2.get()).m_19564_()
									: 0) != 5
					|| !(entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData()
							.m_128459_("friend_num") && entityiterator != entity && entityiterator.getPersistentData()
									.m_128461_("OWNER_UUID").equals(entity.m_20149_()))
					|| !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("forge:rika")))) {
				continue;
			}
			// Each matching Rika re-adds RIKA_2 for 30 ticks at amplifier 0, with both flags
			// false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_2.get(), 30, 0, false, false));
			// A missing RIKA_1 reads as 0, so with RIKA_3 present this fires both when RIKA_1's
			// m_19557_ is 20 or less and when RIKA_1 is absent.
			if ((entity instanceof LivingEntity _livEnt12
					&& _livEnt12.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get()))
					&& ((entity instanceof LivingEntity _livEnt2 && _livEnt2
							.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) ? _livEnt2
									.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()).m_19557_() : 0) <= 20) {
				entity.getPersistentData().m_128347_("skill", 519);
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			// RIKA_3 without RIKA_1 also meets the check above, so in that case skill becomes 519,
			// the message shows, and m_146870_ is called twice on the same Rika.
			if ((entity instanceof LivingEntity _livEnt16
					&& _livEnt16.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_3.get()))
					&& !(entity instanceof LivingEntity _livEnt17
							&& _livEnt17.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Unable to summon Rika"), true);
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
		}
		// A missing RIKA_2 also reads as 0, so this branch covers both a RIKA_2 with m_19557_ of
		// 20 or less and no RIKA_2 at all.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_2.get()))
				? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_2.get()).m_19557_()
				: 0) <= 20) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get()))
					&& entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
		} else if (!(entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_2.get()))) {
			if ((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) && entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
		}
	}
}
