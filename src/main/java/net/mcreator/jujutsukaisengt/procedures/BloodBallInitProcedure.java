/*
 * Drives a blood-technique kit for players whose PlayerCurseTechnique is 10, running once per
 * player tick. While HIGH_BLOOD_PRESSURE is active it first overwrites the selected technique's
 * cost. For server players who have completed the maximum_guardian_satellite advancement, it scans
 * nearby entities owned by the player: hearts and blood balls are synced to the player's
 * friend_num and UUID_Target, given effects and told by jjcv act_technique commands which numbered
 * technique to run, while the player's curse power and health are adjusted. Players without the
 * advancement are awarded it once PlayerTechniqueUsedNumber reaches 50000, which opens the scan
 * path on later ticks.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation lets Forge find the static onPlayerTick subscriber without manual registration.
 */
@Mod.EventBusSubscriber
public class BloodBallInitProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both START and END phases, so filtering to END runs the logic
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public entry point for callers that have no event; it passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns early on a null entity. All shared state lives in the player-variables capability
	 * and in each entity's persistent data, so calls made on successive ticks see each other's
	 * writes.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double cnt = 0;
		// Every capability read falls back to a fresh PlayerVariables when the capability is
		// absent, so such an entity reads default values instead of failing, and the ifPresent
		// writes below are skipped for it.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 10) {
			// Cost rewrites apply only under HIGH_BLOOD_PRESSURE, and holders of SIX_EYES keep
			// whatever cost they already have.
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 7
						&& !((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
					// Example: selected technique 7 without SIX_EYES stores 150; any other
					// selection reaches the next block and stores 400.
					double _setval = 150;
					// The write and the sync to the client happen only if the capability exists,
					// so both stay together inside ifPresent.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
						_vars.PlayerSelectCurseTechniqueCost = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
				// This runs after the 150 assignment above. Without Six Eyes the stored cost
				// is set to 400 on every tick under HIGH_BLOOD_PRESSURE for any selected
				// technique other than 7.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique != 7
						&& !((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
					double _setval = 400;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
						_vars.PlayerSelectCurseTechniqueCost = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
			// The scan needs a server-side player whose advancement is complete; everyone else
			// falls to the else branch that may grant it.
			if (entity instanceof ServerPlayer _player
					&& _player.m_9236_() instanceof ServerLevel && _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_guardian_satellite"))).m_8193_()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box has zero size at the player's position and is inflated by 50 in each
					// direction. The predicate accepts every entity, including the player, which
					// the loop skips by identity. Sorting by squared distance means the nearest
					// owned entities are handled first within one tick.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// Each entity matches at most one of the three blocks below, because they test
					// different registry keys. The blood ball and slicing_exorcism blocks also
					// require friend_num to already equal the player's.
					for (Entity entityiterator : _entfound) {
						// Ownership is a string comparison of the stored OWNER_UUID against the
						// player's UUID string.
						if (entityiterator != entity && (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())
								&& ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString().equals("jujutsucraft:entity_heart")) {
							// The heart gets a duration of -1 and an amplifier five below the
							// player's own f_19600_ level, reapplied every tick. Example: player
							// at level 7 gives the heart level 2, and a player without the effect
							// gives -5.
							if (entityiterator instanceof LivingEntity _livingEntity19 && !_livingEntity19.m_9236_().m_5776_()) {
								_livingEntity19.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1,
										(int) ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19600_) ? _livingEntity.m_21124_(MobEffects.f_19600_).m_19564_() : 0) - 5), false, false));
							}
							// Once the heart's cnt_beat reaches 20 it is sent technique 1018. The
							// second check keeps the command from re-firing on every tick while
							// the heart is already running 1018.
							if ((entityiterator.getPersistentData().m_128459_("cnt_beat")) >= 20 && entityiterator.getPersistentData().m_128459_("skill") != 1018) {
								{
									Entity _ent = entityiterator;
									// Commands run only on the server. The source stack is built
									// from the heart's position, rotation and level with
									// permission 4, so @s resolves to the heart itself.
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"jjcv act_technique @s 1018 0 0");
								}
							}
							// Keeps the heart's friend_num equal to the player's; writing only on
							// a difference avoids a redundant write each tick.
							if ((entityiterator.getPersistentData().m_128459_("friend_num")) != (entity.getPersistentData().m_128459_("friend_num"))) {
								entityiterator.getPersistentData().m_128347_("friend_num", (entity.getPersistentData().m_128459_("friend_num")));
							}
							// The heart carries the player's current UUID_Target, copied again
							// every tick.
							entityiterator.getPersistentData().m_128359_("UUID_Target", entity.getPersistentData().m_128461_("UUID_Target"));
						}
						// Unlike the heart block, this one does not copy friend_num, so a blood
						// ball whose friend_num differs from the player's is ignored entirely.
						if (((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData().m_128459_("friend_num"))) && entityiterator != entity
								&& (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()) && ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()
										.equals("jujutsucraft:blood_ball")) {
							// Skill 1005 or 1016 sets the player's own cnt6 to 5. This repeats for
							// every matching ball and every tick, so the value is held at 5 while
							// any ball is found.
							if ((entity.getPersistentData().m_128459_("skill")) == 1005) {
								entity.getPersistentData().m_128347_("cnt6", 5);
							}
							if ((entity.getPersistentData().m_128459_("skill")) == 1016) {
								entity.getPersistentData().m_128347_("cnt6", 5);
							}
							// Skill 1008 without HIGH_BLOOD_PRESSURE charges the activation:
							// f_19611_ for 2400 ticks, 500 curse power unless SIX_EYES, then
							// HIGH_BLOOD_PRESSURE for 2400 ticks. Because that effect is added
							// here on the server, the check at the next block already sees it for
							// this ball, and later balls and ticks skip the charge. As a result,
							// 500 is deducted once per activation.
							if ((entity.getPersistentData().m_128459_("skill")) == 1008
									&& !((entity instanceof LivingEntity _livingEntity37 && _livingEntity37.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())))) {
								if (entity instanceof LivingEntity _livingEntity40 && !_livingEntity40.m_9236_().m_5776_()) {
									_livingEntity40.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0, false, false));
								}
								if (!((entity instanceof LivingEntity _livingEntity41 && _livingEntity41.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))) {
									// Example: 800 curse power becomes 300. No minimum is checked
									// before subtracting.
									double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 500;
									entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
										_vars.PlayerCursePower = _setval;
										_vars.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof LivingEntity _livingEntity43 && !_livingEntity43.m_9236_().m_5776_()) {
									_livingEntity43.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get(), 2400, 0, false, false));
								}
							}
							// With HIGH_BLOOD_PRESSURE the player's skill value selects which
							// command each ball gets. Without it, the else branch only sends 1018
							// to balls that are off cooldown.
							if (entity instanceof LivingEntity _livingEntity45 && _livingEntity45.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
								// The guard on the ball's own skill keeps 1615 from being re-sent
								// while the ball is already running it.
								if ((entity.getPersistentData().m_128459_("skill")) == 1008 && !((entityiterator.getPersistentData().m_128459_("skill")) == 1615)) {
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"jjcv act_technique @s 1615 0 0");
									}
								}
								// A PRESS_Z value of 0 is required for the 1005 and 1007 commands;
								// any other value skips both.
								if ((entity.getPersistentData().m_128459_("PRESS_Z")) == 0) {
									if ((entity.getPersistentData().m_128459_("skill")) == 1005 && !((entityiterator.getPersistentData().m_128459_("skill")) == 1005)) {
										{
											Entity _ent = entityiterator;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														"jjcv act_technique @s 1005 0 0");
										}
									}
									// A ball not yet in 1007 is charged per tick until it
									// switches. The 150 minimum applies even when SIX_EYES lowers
									// the cost. Example: 160 power with SIX_EYES leaves 150, and
									// without it leaves 10.
									if ((entity.getPersistentData().m_128459_("skill")) == 1007 && !((entityiterator.getPersistentData().m_128459_("skill")) == 1007)
											&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 150) {
										// Six Eyes makes the technique cheaper
										if ((entity instanceof LivingEntity _livingEntity72 && _livingEntity72.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
											double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10;
											entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
												_vars.PlayerCursePower = _setval;
												_vars.syncPlayerVariables(entity);
											});
										} else {
											double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 150;
											entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
												_vars.PlayerCursePower = _setval;
												_vars.syncPlayerVariables(entity);
											});
										}
										{
											Entity _ent = entityiterator;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														"jjcv act_technique @s 1007 0 0");
										}
									}
								}
								// Skill 1006 needs at least 40 power and costs 2 with SIX_EYES or
								// 10 without. It also heals the player and sends 1018, repeated
								// for each ball not already in 1018.
								if ((entity.getPersistentData().m_128459_("skill")) == 1006 && !((entityiterator.getPersistentData().m_128459_("skill")) == 1018)
										&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 40) {
									if ((entity instanceof LivingEntity _livingEntity102 && _livingEntity102.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
										double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 2;
										entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
											_vars.PlayerCursePower = _setval;
											_vars.syncPlayerVariables(entity);
										});
									} else {
										double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 10;
										entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
											_vars.PlayerCursePower = _setval;
											_vars.syncPlayerVariables(entity);
										});
									}
									// The health argument is m_21223_ plus 1% of m_21233_.
									// Example: 10 and 20 give 10.2.
									if (entity instanceof LivingEntity _livingEntity119)
										_livingEntity119.m_21153_((float) (((entity instanceof LivingEntity _livingEntity112 ? _livingEntity112.m_21223_() : -1)
												+ (entity instanceof LivingEntity _livingEntity117 ? _livingEntity117.m_21233_() : -1) * 0.01)));
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"jjcv act_technique @s 1018 0 0");
									}
								}
								// Skill 1008 adds 0.5% of m_21233_ per ball per tick. With
								// m_21233_ at 20 and two balls, that adds 0.2 each tick.
								if ((entity.getPersistentData().m_128459_("skill")) == 1008) {
									if (entity instanceof LivingEntity _livingEntity139)
										_livingEntity139.m_21153_((float) (((entity instanceof LivingEntity _livingEntity122 ? _livingEntity122.m_21223_() : -1)
												+ (entity instanceof LivingEntity _livingEntity127 ? _livingEntity127.m_21233_() : -1) * 0.005)));
								}
								// A ball holding CURSED_TECHNIQUE gets its own cnt6 set to 5,
								// separate from the player's cnt6 above.
								if (entityiterator instanceof LivingEntity _livingEntity142 && _livingEntity142.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
									entityiterator.getPersistentData().m_128347_("cnt6", 5);
								}
								// DEATH_PAINTING_BLOOD adds 0.1% of m_21233_ for each ball already
								// running 1018.
								if ((entity instanceof LivingEntity _livingEntity146 && _livingEntity146.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get()))
										&& (entityiterator.getPersistentData().m_128459_("skill")) == 1018) {
									if (entity instanceof LivingEntity _livingEntity152)
										_livingEntity152.m_21153_((float) (((entity instanceof LivingEntity _livingEntity150 ? _livingEntity150.m_21223_() : -1)
												+ (entity instanceof LivingEntity _livingEntity151 ? _livingEntity151.m_21233_() : -1) * 0.001)));
								}
								// Holds each ball's despawn value at 0 for as long as the pressure
								// effect lasts.
								if ((entityiterator.getPersistentData().m_128459_("despawn")) != 0) {
									entityiterator.getPersistentData().m_128347_("despawn", 0);
								}
								// A 10-tick f_19606_ at amplifier 9 is refreshed every tick, so
								// the ball keeps it only while this branch keeps running.
								if (entityiterator instanceof LivingEntity _livingEntity155 && !_livingEntity155.m_9236_().m_5776_()) {
									_livingEntity155.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 9, false, false));
								}
							} else {
								// The empty branch leaves balls under WING_KING_COOLDOWN alone;
								// every other ball is sent 1018.
								if (((entityiterator instanceof LivingEntity _livingEntity157) ? _livingEntity157.m_21023_(JujutsuKaisenGt2ModMobEffects.WING_KING_COOLDOWN.get()) : false)) {
								} else {
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"jjcv act_technique @s 1018 0 0");
									}
								}
							}
							// A ball in 1018 costs 1 power unless it already has the cooldown or
							// the player has SIX_EYES. The 200-tick cooldown is then refreshed, so
							// without WING_KING_EFFECT only the first tick in 1018 is charged. The
							// cooldown also blocks the resend at the no-pressure branch until 200
							// ticks after the ball leaves 1018.
							if ((entityiterator.getPersistentData().m_128459_("skill")) == 1018) {
								if (((entityiterator instanceof LivingEntity _livingEntity160) ? _livingEntity160.m_21023_(JujutsuKaisenGt2ModMobEffects.WING_KING_COOLDOWN.get()) : false)
										|| ((entity instanceof LivingEntity _livingEntity164) ? _livingEntity164.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)) {
								} else {
									double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 1;
									entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										JujutsucraftModVariables.PlayerVariables _vars = (JujutsucraftModVariables.PlayerVariables) capability;
										_vars.PlayerCursePower = _setval;
										_vars.syncPlayerVariables(entity);
									});
								}
								if (entityiterator instanceof LivingEntity _livingEntity170 && !_livingEntity170.m_9236_().m_5776_()) {
									_livingEntity170.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.WING_KING_COOLDOWN.get(), 200, 0, false, false));
								}
							} else if ((entityiterator.getPersistentData().m_128459_("skill")) == 1007) {
								if (entityiterator instanceof LivingEntity _livingEntity172 && !_livingEntity172.m_9236_().m_5776_()) {
									_livingEntity172.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.PIERCING_BLOOD_COOLDOWN.get(), 10, 0, false, false));
								}
							}
							// Under WING_KING_EFFECT, idle balls get boosted and sent 1018. The
							// cooldown is then removed after the block above has applied it, so
							// the 1-power charge recurs on every tick instead of once.
							if (entity instanceof LivingEntity _livingEntity176 && _livingEntity176.m_21023_(JujutsuKaisenGt2ModMobEffects.WING_KING_EFFECT.get())) {
								if (!((entityiterator.getPersistentData().m_128459_("skill")) == 1005) && !((entityiterator.getPersistentData().m_128459_("skill")) == 1007)
										&& !((entityiterator.getPersistentData().m_128459_("skill")) == 1018)) {
									if (entityiterator instanceof LivingEntity _livingEntity179 && !_livingEntity179.m_9236_().m_5776_()) {
										// The amplifier is five above the player's f_19600_ level.
										// Example: level 2 gives 7, and no effect gives 5. The
										// effect lasts 60 ticks.
										_livingEntity179.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60,
												(int) ((entity instanceof LivingEntity _livingEntity181 && _livingEntity181.m_21023_(MobEffects.f_19600_) ? _livingEntity181.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 5)));
									}
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"jjcv act_technique @s 1018 0 0");
									}
								}
								if (entityiterator instanceof LivingEntity _livingEntity186) {
									_livingEntity186.m_21195_(JujutsuKaisenGt2ModMobEffects.WING_KING_COOLDOWN.get());
								}
							}
							// Blood balls get the player's UUID_Target each tick, as hearts do.
							entityiterator.getPersistentData().m_128359_("UUID_Target", entity.getPersistentData().m_128461_("UUID_Target"));
						}
						// Owned slicing_exorcism entities with a matching friend_num receive
						// f_19606_ at amplifier 9 for 40 ticks, refreshed each tick.
						if (((entity.getPersistentData().m_128459_("friend_num")) == (entityiterator.getPersistentData().m_128459_("friend_num"))) && entityiterator != entity
								&& (entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_()) && ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()
										.equals("jujutsucraft:slicing_exorcism")) {
							if (entityiterator instanceof LivingEntity _livingEntity190 && !_livingEntity190.m_9236_().m_5776_()) {
								_livingEntity190.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 9, false, false));
							}
						}
					}
					// Runs once per tick after the scan, whether or not any balls were found.
					// Skill 1016 at or below 80% adds 0.1% of m_21233_. Example: with m_21233_ at
					// 20 the threshold is 16, and 15 becomes 15.02.
					if (((entity.getPersistentData().m_128459_("skill")) == 1016 && (entity instanceof LivingEntity _livingEntity192 ? _livingEntity192.m_21223_() : -1) <= (entity instanceof LivingEntity _livingEntity194
							? _livingEntity194.m_21233_()
							: -1) * 0.8)) {
						if (entity instanceof LivingEntity _livingEntity198)
							_livingEntity198.m_21153_((float) (((entity instanceof LivingEntity _livingEntity195 ? _livingEntity195.m_21223_() : -1)
									+ (entity instanceof LivingEntity _livingEntity196 ? _livingEntity196.m_21233_() : -1) * 0.001)));
					}
					// Without HIGH_BLOOD_PRESSURE, skill 1006 adds 0.25% of m_21233_ per tick. The
					// pressured path for 1006 heals per ball inside the loop instead.
					if (!((entity instanceof LivingEntity _livingEntity200 && _livingEntity200.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())))
							&& (entity.getPersistentData().m_128459_("skill")) == 1006) {
						if (entity instanceof LivingEntity _livingEntity205)
							_livingEntity205.m_21153_((float) (((entity instanceof LivingEntity _livingEntity201 ? _livingEntity201.m_21223_() : -1)
									+ (entity instanceof LivingEntity _livingEntity203 ? _livingEntity203.m_21233_() : -1) * 0.0025)));
					}
				}
			} else {
				// unlock the advancement once enough techniques have been used
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber >= 50000) {
					// Awarding every remaining criterion completes the advancement. The scan
					// branch then opens from the next tick on.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_guardian_satellite"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Criteria are awarded only while the advancement is incomplete, so a
						// player who already finished it is not awarded again.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
