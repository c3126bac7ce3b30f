/*
 * On every END-phase player tick, checks two seal enchantments on the stack taken from the entity
 * and penalizes an active CURSED_TECHNIQUE effect. Effects are added only on the logical server.
 * The CURSED_TECHNIQUE removal runs on either side. Notices go only to players, and only on the
 * server. The public execute overload lets other code run the same checks without an event.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModEnchantments;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class E2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The level is read from the ticked player itself, so world and entity always belong
			// together for event calls.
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
		// Both conditions must hold: a nonzero PHYSICAL_ATTACK_SEAL level on the stack, and an
		// active CURSED_TECHNIQUE effect. Non-living entities are checked against the empty stack,
		// so they never match.
		if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.PHYSICAL_ATTACK_SEAL.get(),
				entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1
						: 0) == 1) {
			// The amplifier grows by 9 on each qualifying tick while the 30-tick duration is
			// refreshed: with no cooldown it becomes 9, on the next tick 18, then 27.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 30,
						((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
								? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
								: 0)
								+ 9,
						false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cannot Use Physical Attacks"), true);
		}
		if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.CURSED_TECHNIQUE_SEAL.get(),
				entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0) {
			// With both seals and an active technique, the technique effect is stripped outright,
			// not only slowed by cooldown.
			if (EnchantmentHelper.m_44843_(JujutsuKaisenGt2ModEnchantments.PHYSICAL_ATTACK_SEAL.get(),
					entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_) != 0
					&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1
							: 0) == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cannot Use Moves"), true);
			}
			// Adds 0 to the current UNSTABLE amplifier (0 when absent), so the level stays put and
			// only the 10-tick duration is renewed.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 10,
						((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
								? _livEnt.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
								: 0)
								+ 0,
						false, false));
			// Runs after the removal above, so it sees whatever effect state that step left
			// behind.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? 1
					: 0) == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cannot Use Cursed Technique"), true);
			}
		}
	}
}
