/*
 * Keeps an active Simple Domain going by spending curse power. Nothing happens unless three values
 * pass their thresholds: the amplifier of f_19600_, and PlayerCursePower and PlayerCurseTechnique2
 * from the jujutsucraft player capability. While SIMPLE_DOMAIN is present, the method tops it up
 * when it is nearly spent and applies combat penalties unless the entity is exempt. It also takes
 * 2 curse power on every such call. Without the effect, it only tells the player to activate it.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleDomainMaintainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If any of the three thresholds fails, nothing happens, not even a message. An entity
		// without the capability is read through a fresh default PlayerVariables. Requiring at
		// least 10 power means the later cost of 2 leaves at least 8.
		if (((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MobEffects.f_19600_)) ? _livEnt12.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= 11 && entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 10
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 >= 1) {
			if ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())) == true) {
				// This action-bar message is sent only on the server side, on each call while the
				// domain is held.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Simple Domain : Unlimited Endurance"), (true));
				// The refill happens only once 200 ticks or fewer remain, so the effect is not
				// lengthened on every call.
				if ((((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())) ? _livEnt12.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19557_() : 0)) <= 200) {
					// SIMPLE_DOMAIN is re-added with the old duration plus the f_19600_ amplifier,
					// and the old amplifier plus 255. For example, 150 ticks left with amplifier
					// 12 gives 162 ticks. Both values are read before the replacement is added.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get(),
								(((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())) ? _livEnt15.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19557_() : 0)
										+ (((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MobEffects.f_19600_)) ? _livEnt15.m_21124_(MobEffects.f_19600_).m_19564_() : 0))),
								(((entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get())) ? _livEnt32.m_21124_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()).m_19564_() : 0) + 255), false, false));
					// Each refill also applies COOLDOWN_TIME for 10 ticks and
					// COOLDOWN_TIME_SIMPLE_DOMAIN for 200 ticks, each at its current amplifier
					// plus 255.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 10, (((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt12.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 255), false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get(), 200,
								(((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()))
										? _livEnt12.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()).m_19564_()
										: 0) + 255), false, false));
				}
				// The penalties are skipped if the chest slot holds
				// jujutsucraft:sukuna_body_chestplate or if THIRD_EYE_EFFECT is active; either one
				// alone exempts the entity.
				if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()).toString()
						.equals("jujutsucraft:sukuna_body_chestplate") == false
						&& (!(entity instanceof LivingEntity _livEnt18) || _livEnt18.m_21023_(JujutsuKaisenGt2ModMobEffects.THIRD_EYE_EFFECT.get()) == false))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 10,
								(((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt12.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0) + 255), false, false));
					// Applies f_19597_ for 10 ticks at amplifier 9, so it keeps being renewed
					// while the domain is held.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9));
				}
				{
					// The cost of 2 is taken whether or not a refill happened above, then
					// syncPlayerVariables is called.
					double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 2;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// This is reached when the thresholds pass but SIMPLE_DOMAIN is absent; no power
				// is spent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Need to activate Simple Domain"), (true));
			}
		}
	}
}
