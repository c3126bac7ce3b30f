/*
 * Handles a player right-clicking one of their own Ten Shadows shikigami and unlocks extra
 * abilities through the player's ox_inherited and deer_inherited advancements. onRightClickEntity
 * filters the event and calls the private execute, which first tries the ox path. For most
 * shikigami that path makes the shikigami run act_technique 2904; for merged_beast_agito it runs
 * 719. Each charges curse power unless the player has SIX_EYES, and each adds a combat cooldown.
 * The deer path then runs independently, granting REVERSE_CURSED_TECHNIQUE and counting uses in
 * the shikigami's persistent data.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ShikigamiForceAttackProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires once per hand, so only the firing whose hand matches the player's
		// m_7655_ hand continues, and one click is handled once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked entity becomes entity (the shikigami) and the clicking player becomes
		// sourceentity.
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Lets other code run the same checks without an interaction event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Both entry points end here; the event parameter is accepted but never read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// A missing side ends the call before any tag or capability read.
		if (entity == null || sourceentity == null)
			return;
		// Ownership test: equal friend_num doubles (a missing double tag reads 0, so two untagged
		// entities match), not the same entity, OWNER_UUID equal to the player's UUID string, a
		// type in the ten_shadows_technique tag, and not rabbit_escape.
		if (entity.getPersistentData().m_128459_("friend_num") == sourceentity.getPersistentData().m_128459_("friend_num") && sourceentity != entity && entity.getPersistentData().m_128461_("OWNER_UUID").equals(sourceentity.m_20149_()) && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jujutsucraft:ten_shadows_technique"))) && (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:rabbit_escape") == false) {
			// Every qualifying shikigami except merged_beast_agito takes the 2904 route; agito
			// goes to the else branch.
			if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:merged_beast_agito") == false) {
				// Only a server player whose ox_inherited advancement is complete continues, so
				// this path never runs on the client.
				if (sourceentity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:ox_inherited"))).m_8193_()) {
					// A shikigami already under CURSED_TECHNIQUE is skipped, so a click cannot
					// start a second activation over a running one.
					if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
						// While the player has COOLDOWN_TIME_COMBAT the click does nothing.
						if (!(sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))) {
							// Paid route needs 100 curse power and no SIX_EYES; with 80 power and
							// no SIX_EYES neither branch runs and nothing happens.
							if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 100 && !(sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										// The command runs as the shikigami (@s), at its position
										// and rotation with permission level 4, and only when a
										// server is available.
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "jjcv act_technique @s 2904 5 0");
									}
								}
								{
									// Power is read again and reduced by exactly 100 (130 becomes
									// 30); ifPresent skips the write if the capability is absent,
									// and syncPlayerVariables sends the new value out.
									double _setval = (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 100;
									sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerCursePower = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								// Cooldown of 200 ticks; because the cooldown check above already
								// passed, the carried-over amplifier is 0, so this is amplifier 0
								// with particles hidden.
								if ((sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 200, (sourceentity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) ? _livEnt29.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0) + 0, false, false));
							} else if (sourceentity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
								// Six Eyes: same activation, no curse power is spent
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "jjcv act_technique @s 2904 5 0");
									}
								}
								// Same 200-tick cooldown at amplifier 0 as the paid route.
								if ((sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 200, (sourceentity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) ? _livEnt67.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0) + 0, false, false));
							}
						}
					}
				}
			} else {
				// Agito route; unlike the other route, it does not skip a shikigami already under
				// CURSED_TECHNIQUE.
				if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:merged_beast_agito")) {
					// Same ox_inherited advancement gate as the other route.
					if (sourceentity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
							&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:ox_inherited"))).m_8193_()) {
						if (!(sourceentity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))) {
							// Unless the agito's skill tag already equals 719, its
							// CURSED_TECHNIQUE effect is removed so the 719 activation can start
							// fresh; at 719 the running one is left alone.
							if (entity.getPersistentData().m_128459_("skill") != 719)
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
							// This runs before any power check, so even a click without enough
							// power gives the player MobEffects.f_19600_ for 60 ticks at their
							// current amplifier (0 if absent), with the constructor's default
							// flags.
							if ((sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, (sourceentity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(MobEffects.f_19600_) ? _livEnt90.m_21124_(MobEffects.f_19600_).m_19564_() : 0)));
							// Costs 250 and requires at least 250 curse power.
							if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 250 && !(sourceentity instanceof LivingEntity _livEnt93 && _livEnt93.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "jjcv act_technique @s 719 5 0");
									}
								}
								{
									// Deducts exactly 250 (300 leaves 50) and then syncs the
									// capability.
									double _setval = (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 250;
									sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerCursePower = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								// Longer 500-tick cooldown, at amplifier 0 because no cooldown was
								// present.
								if ((sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 500, (sourceentity instanceof LivingEntity _livEnt130 && _livEnt130.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) ? _livEnt130.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0) + 0, false, false));
							} else if (sourceentity instanceof LivingEntity _livEnt141 && _livEnt141.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
								{
									// With SIX_EYES the same 719 command runs and curse power is
									// left untouched.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "jjcv act_technique @s 719 5 0");
									}
								}
								// Same 500-tick cooldown as the paid branch.
								if ((sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 500, (sourceentity instanceof LivingEntity _livEnt167 && _livEnt167.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) ? _livEnt167.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0) + 0, false, false));
							}
						}
					}
				}
			}
		}
		// Deer inheritance: reverse cursed technique, at most 40 times per shikigami
		if (entity.getPersistentData().m_128459_("friend_num") == sourceentity.getPersistentData().m_128459_("friend_num") && entity.getPersistentData().m_128461_("OWNER_UUID").equals(sourceentity.m_20149_()) && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jujutsucraft:ten_shadows_technique"))) && (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:rabbit_escape") == false
				&& (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:round_deer") == false
				&& (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("jujutsucraft:eight_handled_sword_divergent_sila_divine_general_mahoraga") == false) {
			// Runs after the ox path on the same click, whatever that path did, and has no
			// cooldown check; a server player with the deer_inherited advancement is required.
			if (sourceentity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
					&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:deer_inherited"))).m_8193_()) {
				// cnt_reverse is stored on the shikigami, so each one keeps its own count; values
				// 0 through 39 pass, and the click at 39 raises it to 40 and blocks later clicks.
				if (!(entity.getPersistentData().m_128459_("cnt_reverse") >= 40)) {
					// REVERSE_CURSED_TECHNIQUE lasts only 10 ticks at the current amplifier plus
					// one, so a first click gives 1 and another click within those 10 ticks gives
					// 2.
					if ((sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 10, (sourceentity instanceof LivingEntity _livEnt196 && _livEnt196.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()) ? _livEnt196.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_() : 0) + 1, false, false));
					{
						String _tagName = "cnt_reverse";
						// Read and written as a double in the same persistent tag, so an absent
						// tag reads 0 and the first use stores 1.
						double _tagValue = entity.getPersistentData().m_128459_(_tagName) + 1;
						entity.getPersistentData().m_128347_(_tagName, _tagValue);
					}
				}
			}
		}
	}
}
