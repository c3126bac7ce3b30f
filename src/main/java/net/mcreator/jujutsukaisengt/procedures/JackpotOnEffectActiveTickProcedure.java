/*
 * Refills the entity's cursed energy to its maximum, refreshes short reverse cursed technique and
 * ZONE effects, and spawns a green particle burst at the entity through a server command. The
 * first time this runs for a server player who lacks the unkillable_mode advancement, it sends
 * that player the mode's description and completes every criterion of that advancement. Completing
 * the advancement also stops the message from repeating.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class JackpotOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Keep cursed energy topped up while the jackpot is active
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The maximum is read through a second capability lookup; entities without the
			// capability skip this body and keep their energy unchanged.
			capability.PlayerCursePower = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX;
			capability.syncPlayerVariables(entity);
		});
		// Both effects last 10 ticks and are hidden, so they only stay while this keeps being
		// called and lapse about half a second after it stops.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 10, 0, (false), (false)));
		// Amplifier 4 means ZONE at level 5.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.ZONE.get(), 10, 4, (false), (false)));
		{
			Entity _ent = entity;
			// The command runs as and at the entity with permission level 4, only on the server
			// side and only when a server exists.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"execute as @s at @s run particle jujutsucraft:particle_curse_power_green ~ ~1 ~ 0 0 0 0.5 1 force @a");
		}
		// First activation: explain the mode and grant the advancement
		if (!(entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
				&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:unkillable_mode"))).m_8193_())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(
								"Unkillable Mode: Hitting the jackpot of Idle Death Gamble grants Kinji a bonus of unlimited cursed energy for four minutes and eleven seconds, the exact duration of the Private Pure Love Train theme song \"Admiring You\", which plays throughout the round. The limitless cursed energy causes Kinji's body to reflexively use reverse curse technique to automatically heal any injury, making him temporarily unkillable after hitting a jackpot."),
						(false));
			// Awards each criterion of the advancement, which completes it and makes the check
			// above fail on later calls.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:unkillable_mode"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
