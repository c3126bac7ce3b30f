/*
 * Acts only for an entity that is not sneaking. A first-time block, gated on the
 * complete_manifestation advancement, gives the ring item, shows an explanatory chat message and
 * awards the advancement, so later calls skip it. Whenever curse power is below its maximum, it
 * broadcasts a line, applies a short effect and emits two particle bursts sized by the shortfall.
 * It then refills power to the maximum and syncs it to the client.
 */
package net.mcreator.jujutsukaisengt.procedures;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Rika1EffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Sneaking skips both the first-time block and the refill.
		if (!entity.m_6144_()) {
			// A non-player or non-server player reads as incomplete here. Such an entity gets the
			// ring and message on every call but never the advancement.
			if (!((entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel) ? _player.m_8960_()
					.m_135996_(_player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation_advancement")))
					.m_8193_() : false)) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs at permission level 4 as the entity, so @s gives the ring to it.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								"give @s jujutsu_kaisen_gt_2:ring");
					}
				}
				// The false flag sends the text to chat rather than the action bar, and only on
				// the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"Complete Manifestation: While connected to Rika through his ring, Yuta can fully manifest Rika, use cursed techniques, and access her supply of cursed energy to replenish his own. Rika can also store a wide range of cursed tools and can equip them to Yuta. Yuta can maintain a sustained connection with Rika and remain in this state for five minutes at a time."),
							(false));
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation_advancement"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Awarding every remaining criterion completes the advancement, which stops
					// this block from repeating on later calls.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// The refill runs only when PlayerCursePower is below PlayerCursePowerMAX. Equal or
			// higher power skips the message, effect, particles and write.
			if (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower < ((JujutsucraftModVariables.PlayerVariables) entity
							.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX) {
				// The line goes to every player on the server, not just this entity.
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Rika,lend me your power..."), false);
				// A 40-tick effect at amplifier 0 with particles hidden, applied on the server
				// side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The particle count is the shortfall divided by 10 and rounded: a max of
						// 1000 and power 355 give 64.5, which rounds to 65. This must run before
						// the refill below, which would make the count 0.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								"particle jujutsucraft:particle_curse_power_red ~ ~1.5 ~ 0 0 0 3 "
										+ Math.round(((((JujutsucraftModVariables.PlayerVariables) entity
												.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX)
												- (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(
														JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower))
												/ 10));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// A second burst 5 blocks up uses the same count, so it also depends on
						// reading power before the refill.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								"particle jujutsucraft:particle_curse_power_red ~ ~5 ~ 0.5 -2 0.5 0.1 "
										+ Math.round(((((JujutsucraftModVariables.PlayerVariables) entity
												.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX)
												- (((JujutsucraftModVariables.PlayerVariables) entity.getCapability(
														JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower))
												/ 10));
					}
				}
				{
					// Power is set to the maximum rather than added to, so the result is the same
					// whatever the shortfall. Without the capability, the write does nothing.
					double _setval = ((JujutsucraftModVariables.PlayerVariables) entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((JujutsucraftModVariables.PlayerVariables) capability).PlayerCursePower = _setval;
						((JujutsucraftModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
