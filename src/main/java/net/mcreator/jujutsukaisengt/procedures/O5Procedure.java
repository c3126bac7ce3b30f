/*
 * Runs once per player tick and links the player to nearby entities of type "jujutsucraft:rika" or
 * "jujutsucraft:rika_2". A match must be in the same "friend_num" group as the player, must not be
 * the player, and must have an "OWNER_UUID" equal to the player's m_20149_ string. For the first
 * type, while the player's "skill" is 515, it sends chat lines, shows particles, applies an effect
 * and refills curse power. For the second type it runs a "Rika_CE" countdown, grants the ring and
 * advancement, teleports Rika on skill 519, shifts her form at low health, and sets despawn flags
 * through RIKA_COOLDOWN effects on both entities. After the scan it sets item cooldowns and the
 * COOLDOWN_TIME effect, and keeps the COPY effect in step with the held item's "skill" or
 * "set_skill" tag divided by 100.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class O5Procedure {
	/**
	 * PlayerTickEvent fires in both the START and END phases. Filtering on END runs the body once
	 * per player per tick instead of twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point without an event. The private method never reads the event, so both entry points
	 * behave the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Every later step dereferences the entity, so a null entity does nothing.
		if (entity == null)
			return;
		boolean rikcnt1 = false;
		{
			// The search box is a zero-size AABB at the entity's position widened by
			// m_82400_(500). The predicate accepts every entity in it.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The anonymous object only captures the centre coordinates into a Comparator. Results
			// are sorted ascending by m_20238_ from the centre, so nearer matches are handled
			// first in this tick.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
			for (Entity entityiterator : _entfound) {
				// Only entities whose stored "friend_num" equals the player's pass. The player
				// also equals itself here, which is why the identity check comes next.
				if (entity.getPersistentData().m_128459_("friend_num") == entityiterator.getPersistentData().m_128459_("friend_num")) {
					if (entityiterator != entity) {
						// Ownership is a string comparison between the stored "OWNER_UUID" and the
						// player's m_20149_ value. Entities owned by someone else in the same
						// group are skipped.
						if (entityiterator.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())) {
							// The "rika" and "rika_2" checks are separate ifs, but a registry key
							// has one value, so at most one branch runs per entity.
							if ((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("jujutsucraft:rika")) {
								// The whole "rika" block runs only while the player's persistent
								// "skill" is exactly 515.
								if (entity.getPersistentData().m_128459_("skill") == 515) {
									// Each chat line is sent only on a pass where "cnt1" equals
									// that exact number (1, 2, 10 or 20). Any other value,
									// including fractions, sends nothing.
									if (entity.getPersistentData().m_128459_("cnt1") == 1) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Oooooooo"), false);
									}
									if (entity.getPersistentData().m_128459_("cnt1") == 2) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Aaaaaaa"), false);
									}
									if (entity.getPersistentData().m_128459_("cnt1") == 10) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Yuta!! Yuta!! "), false);
									}
									if (entity.getPersistentData().m_128459_("cnt1") == 20) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Love Love Love You!!!"), false);
									}
									{
										// Runs the particle command as the player with permission
										// level 4 at the player's position. The "~ ~1.5 ~" in the
										// command places the 30 particles 1.5 blocks above that
										// position, on every pass of this block.
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"particle jujutsucraft:particle_curse_power_red ~ ~1.5 ~ 0 0 0 0.5 30 force");
										}
									}
									// The effect is re-added only when its m_19564_ value is below
									// 16, with an absent effect counting as 0. The new instance
									// lasts 20 ticks at amplifier 16, so it lapses and is re-added
									// rather than stacking higher.
									if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19600_) ? _livEnt0.m_21124_(MobEffects.f_19600_).m_19564_() : 0) < 16) {
										if (entity instanceof LivingEntity _entity) {
											if (!_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 16, false, false));
										}
									}
									{
										// Reads PlayerCursePowerMAX, using a fresh PlayerVariables
										// if the capability is missing. It then writes that value
										// into PlayerCursePower and syncs it, which refills curse
										// power to its maximum on every pass. Without the
										// capability, ifPresent writes nothing.
										double _setval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX);
										entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.PlayerCursePower = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							if ((ForgeRegistries.ENTITY_TYPES.getKey(entityiterator.m_6095_()).toString()).equals("jujutsucraft:rika_2")) {
								// One-time setup guarded by the "Rika_CE1" flag. Rika_CE starts at
								// 12000 only the first time this Rika is seen.
								if (!entityiterator.getPersistentData().m_128471_("Rika_CE1")) {
									entityiterator.getPersistentData().m_128347_("Rika_CE", 12000);
									entityiterator.getPersistentData().m_128379_("Rika_CE1", true);
								}
								// Rika_CE drops by 2 per pass while at least 1, so 12000 runs out
								// after 6000 passes; an odd value such as 1 steps to -1. The
								// else-if condition is just the negation, so once Rika_CE is below
								// 1 the RIKA_1 effect is removed from the player on every pass.
								if (entityiterator.getPersistentData().m_128459_("Rika_CE") >= 1) {
									entityiterator.getPersistentData().m_128347_("Rika_CE", (entityiterator.getPersistentData().m_128459_("Rika_CE")) - 2);
								} else if (!(entityiterator.getPersistentData().m_128459_("Rika_CE") >= 1)) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
								}
								// Below 1000 (the last 500 passes of the countdown), one particle
								// is spawned 3.5 blocks above Rika on each pass.
								if (entityiterator.getPersistentData().m_128459_("Rika_CE") < 1000) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123765_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 3.5), entityiterator.m_20189_(), 1, 0, 0, 0, 0.2);
								}
								// Entered unless the player is a ServerPlayer whose
								// "complete_manifestation" advancement reports m_8193_. Any other
								// entity type always enters. Because the same advancement is
								// awarded at the end of the block, a server player gets the ring
								// and message only until that advancement counts as done.
								if (!(entity instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel && _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation"))).m_8193_())) {
									if (entity instanceof Player _player) {
										// A single ring is copied and set to count 1.
										// ItemHandlerHelper.giveItemToPlayer inserts it into the
										// inventory, or drops it near the player if there is no
										// room.
										ItemStack _setstack = new ItemStack(JujutsuKaisenGt2ModItems.OKKOTSU_RING.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_(
												"While connected to Rika through his ring, Yuta can fully manifest Rika, use his copied cursed techniques, and access her supply of cursed energy to replenish his own. Yuta can maintain a sustained connection with Rika and remain in this state for five minutes at a time."),
												false);
									// Awards every criterion listed by m_8219_ on the
									// advancement's progress, and only when that progress does not
									// yet report m_8193_.
									if (entity instanceof ServerPlayer _player) {
										Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:complete_manifestation"));
										AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
										if (!_ap.m_8193_()) {
											for (String _criterion : _ap.m_8219_())
												_player.m_8960_().m_135988_(_adv, _criterion);
										}
									}
								}
								// Requires three things: PlayerCurseTechnique is 5, the held item
								// from m_21205_ is "jujutsucraft:copied_cursed_technique", and the
								// GT_COPY_ORIGINAL game rule is on. A non-living entity is treated
								// as holding the empty stack and never passes.
								if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 5 && ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_()).toString())
										.equals("jujutsucraft:copied_cursed_technique")
										&& world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_COPY_ORIGINAL))) {
									// Skipped while the player's cooldown tracker m_36335_ reports
									// the held item via m_41519_. Non-players always pass this
									// check.
									if (!(entity instanceof Player _plrCldRm8 ? _plrCldRm8.m_36335_()
											.m_41519_((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
										// The item's "skill" tag packs two numbers. The value mod
										// 100 must be at most 20, and floor(skill / 100) becomes
										// the COPY amplifier. Example: 305 gives 5 ≤ 20, so COPY
										// is applied at amplifier 3 for 10 ticks; 350 gives 50 and
										// nothing is applied.
										if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") % 100 <= 20) {
											if (entity instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COPY.get(), 10, (int) Math.floor(((entity instanceof LivingEntity _livEnt
															? _livEnt.m_21205_()
															: ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)), false, false));
											}
										}
									}
								}
								// Any "CursedSpirit" value of 1 or more on Rika is reset to 0 on
								// every pass.
								if ((entityiterator.getPersistentData().m_128459_("CursedSpirit")) >= 1) {
									entityiterator.getPersistentData().m_128347_("CursedSpirit", 0);
								}
								// When the player's m_6144_ is true and "skill" is 519, Rika is
								// moved to the player's coordinates. Particles are spawned at her
								// old spot, again after the move, and at the player.
								if (entity.m_6144_() && entity.getPersistentData().m_128459_("skill") == 519) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123765_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 3.5), (entityiterator.m_20189_()), 10, 0, 0, 0, 0.2);
									entityiterator.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
									// If the moved entity is a ServerPlayer, its connection is
									// also given the new position, keeping its own rotation
									// values.
									if (entityiterator instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), (entityiterator.m_146908_()), (entityiterator.m_146909_()));
									// On the server the sound is played with a null player, so it
									// is not limited to one listener. The client path plays it
									// locally instead.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 30, 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.exit")), SoundSource.NEUTRAL, 30, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123765_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 3.5), (entityiterator.m_20189_()), 10, 0, 0, 0, 0.2);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123765_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 10, 0, 0, 0, 0.2);
								}
								// Reads Rika's RIKA_COOLDOWN remaining duration, with an absent
								// effect counting as 0. At 1 or less Rika is flagged with
								// "despawn_flag" 1.
								if ((entityiterator instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()) ? _livEnt25
										.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19557_() : 0) <= 1) {
									entityiterator.getPersistentData().m_128347_("despawn_flag", 1);
								} else {
									// The flag is cleared, together with "cnt_die", only when
									// "cnt_die" has passed 20 and the player's own RIKA_COOLDOWN
									// m_19564_ value is below 1.
									if ((entityiterator.getPersistentData().m_128459_("cnt_die")) > 20) {
										if (((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()) ? _livEnt26.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19564_() : 0) < 1)) {
											entityiterator.getPersistentData().m_128347_("cnt_die", 0);
											entityiterator.getPersistentData().m_128347_("despawn_flag", 0);
										}
									}
								}
								// at a quarter of its health Rika shifts into a larger, tougher form
								if ((entityiterator instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) <= ((entityiterator instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1) * 0.25)) {
									// The shift needs Rika's RIKA_COOLDOWN m_19564_ value to be
									// below 1. The shift itself re-adds that effect at amplifier
									// 1, so it happens once per effect instance. Example: with max
									// health 400 it triggers at 100 health or less.
									if (((entityiterator instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get())
											? _livEnt31.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19564_()
											: 0) < 1)) {
										if (entityiterator instanceof LivingEntity _entity) {
											if (!_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.ON_SPAWN.get(), 20, 1, false, false));
										}
										((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(300);
										((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22100_(30);
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Rika has shifted into a higher form."), false);
										// Each scale command runs from the server level's own
										// source at the origin with permission 4, made quiet with
										// m_81324_, and targets Rika by her m_20149_ string.
										// Because of the guard above, height and width each grow
										// by 0.25 and defense by 1 once per shift. The println
										// writes the same id to standard output.
										if (world instanceof ServerLevel _level) {
											System.out.println(entityiterator.m_20149_());
											_level.m_7654_().m_129892_()
													.m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(),
															"scale add pehkui:height 0.25 " + entityiterator.m_20149_());
										}
										if (world instanceof ServerLevel _level) {
											System.out.println(entityiterator.m_20149_());
											_level.m_7654_().m_129892_()
													.m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(),
															"scale add pehkui:width 0.25 " + entityiterator.m_20149_());
										}
										if (world instanceof ServerLevel _level) {
											System.out.println(entityiterator.m_20149_());
											_level.m_7654_().m_129892_()
													.m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(),
															"scale add pehkui:defense 1 " + entityiterator.m_20149_());
										}
										if (entityiterator instanceof LivingEntity _entity) {
											if (!_entity.m_9236_().m_5776_()) {
												// Keeps Rika's current remaining RIKA_COOLDOWN
												// duration but sets amplifier 1. The
												// amplifier-below-1 check above keys on this, which
												// stops the form shift from repeating.
												_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get(),
														(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get())
																? _livEnt.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19557_()
																: 0),
														1, false, false));
											}
										}
									}
								}
								// At 5% health or less the player gets RIKA_COOLDOWN for 3000
								// ticks at amplifier 1. The check further down then flags Rika for
								// despawn. Example: max 400 gives a threshold of 20.
								if ((entityiterator instanceof LivingEntity _entGetHealth2 ? _entGetHealth2.m_21223_() : -1) <= ((entityiterator instanceof LivingEntity _entGetMaxHealth2 ? _entGetMaxHealth2.m_21233_() : -1) * 0.05)) {
									if (entity instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get(), 3000, 1, false, false));
									}
								}
								// A Rika without RIKA_COOLDOWN gets "cnt_connect" set to -140 and
								// a 6000-tick effect at amplifier 0. At 20 ticks per second that
								// is the five minutes stated in the chat message.
								if (!(entityiterator instanceof LivingEntity _livEnt45 && _livEnt45.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()))) {
									entityiterator.getPersistentData().m_128347_("cnt_connect", -140);
									if (entityiterator instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get(), 6000, 0, false, false));
									}
								}
								// Any RIKA_COOLDOWN on the player at amplifier 1 or more flags
								// this Rika for despawn. That amplifier can come from the
								// low-health check above or the skill 519 check below.
								if (((entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()) ? _livEnt46
										.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19564_() : 0) >= 1)) {
									entityiterator.getPersistentData().m_128347_("despawn_flag", 1);
								}
								// Refreshed each pass as a 40-tick, amplifier-0 effect, so the
								// player's short RIKA_COOLDOWN lapses about 40 ticks after no
								// linked rika_2 is found.
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get(), 40, 0, false, false));
								}
							}
						}
					}
				}
			}
		}
		// While the player's RIKA_COOLDOWN m_19564_ value is non-zero, the copied technique item
		// gets a 100-tick cooldown through m_41524_ again on every tick.
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()) ? _livEnt6.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19564_() : 0) != 0) {
			if (entity instanceof Player _plrCldRem71)
				_plrCldRem71.m_36335_().m_41524_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:copied_cursed_technique")), 100);
		}
		// A CURSED_TECHNIQUE effect without COPY puts both the copied technique item and the sword
		// on a 5-tick cooldown.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))
				&& !((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())))) {
			if (entity instanceof Player _plrCldRem8)
				_plrCldRem8.m_36335_().m_41524_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:copied_cursed_technique")), 5);
			if (entity instanceof Player _plrCldRem89)
				_plrCldRem89.m_36335_().m_41524_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:sword_okkotsu_yuta")), 5);
		}
		if (((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()) ? _livEnt10.m_21124_(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get()).m_19564_() : 0) >= 1)) {
			// Applies only with RIKA_COOLDOWN at amplifier 1 or more and a COOLDOWN_TIME of at
			// least 2000 ticks remaining. The long cooldown is removed at once and a 600-tick one
			// is queued 20 ticks later. With the effect gone, the 2000 check fails in between, so
			// the swap is not queued again. Example: 2400 remaining becomes 600 after a one-second
			// gap.
			if (((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt11.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0) >= 2000)) {
				{
					JujutsuKaisenGt2Mod.queueServerWork(20, () -> {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 600, 0, false, false));
						}
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
			}
		}
		// Skill 519 with "cnt1" at 9 or more gives the player RIKA_COOLDOWN for 3000 ticks at
		// amplifier 1. On the next pass that flags any linked rika_2 for despawn.
		if ((entity.getPersistentData().m_128459_("skill")) == 519 && (entity.getPersistentData().m_128459_("cnt1")) >= 9) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.RIKA_COOLDOWN.get(), 3000, 1, false, false));
			}
		}
		// With the GT_COPY_ORIGINAL rule on and the sword held, COPY is driven by the item's
		// "set_skill" tag and then its "skill" tag. Each tag gives the COPY amplifier as
		// floor(value / 100), for 10 ticks. Example: "set_skill" 412 gives amplifier 4.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_COPY_ORIGINAL)
				&& ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:sword_okkotsu_yuta"))) {
			if ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("set_skill") >= 1) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COPY.get(), 10,
								(int) Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("set_skill") / 100)), false, false));
				}
				// The item is marked "Used" only under four conditions: COPY and CURSED_TECHNIQUE
				// are both active, the item has no cooldown, and floor("skill" / 100) equals
				// COPY's m_19564_ value. This compares against "skill", not "set_skill".
				if (((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))
						&& (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())))) {
					if (!(entity instanceof Player _plrCldRm22 ? _plrCldRm22.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
						if (Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)) == (entity instanceof LivingEntity _livEnt25
								&& _livEnt25.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()) ? _livEnt25.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_() : 0)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("Used", true);
						}
					}
				}
			}
			// Same steps as the "set_skill" block above, but keyed on "skill". It runs after that
			// block, so on a pass where both tags are set, both effect additions happen in the
			// same tick.
			if ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") >= 1) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COPY.get(), 10,
								(int) Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)), false, false));
				}
				if (((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))
						&& (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())))) {
					if (!(entity instanceof Player _plrCldRm22 ? _plrCldRm22.m_36335_()
							.m_41519_((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_).m_41720_()) : false)) {
						if (Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)) == (entity instanceof LivingEntity _livEnt25
								&& _livEnt25.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()) ? _livEnt25.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_() : 0)) {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("Used", true);
						}
					}
				}
			}
		}
		// While the sword is held, COPY is removed in two cases. One is when floor("skill" / 100)
		// is below 1, as with a skill of 0 or 99. The other is when that number no longer matches
		// COPY's m_19564_ value.
		if (((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:sword_okkotsu_yuta"))) {
			if (!(Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)) >= 1)) {
				if (entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.COPY.get());
				}
			} else {
				if (Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)) >= 1) {
					if (((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))
							&& (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get())))) {
						if (!(Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)) == (entity instanceof LivingEntity _livEnt39
								&& _livEnt39.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()) ? _livEnt39.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_() : 0))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.COPY.get());
						}
					}
				}
			}
		} else {
			// With neither the sword nor the copied technique item in hand, any COPY effect is
			// dropped. With the copied technique item, COPY is dropped when its m_19564_ value
			// differs from floor("skill" / 100). Example: skill 305 against a COPY value of 4
			// removes it.
			if (!((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:copied_cursed_technique"))
					&& (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.COPY.get());
			} else {
				if (((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()).equals("jujutsucraft:copied_cursed_technique"))) {
					if ((entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()))) {
						if (!(Math.floor(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill") / 100)) == (entity instanceof LivingEntity _livEnt37
								&& _livEnt37.m_21023_(JujutsuKaisenGt2ModMobEffects.COPY.get()) ? _livEnt37.m_21124_(JujutsuKaisenGt2ModMobEffects.COPY.get()).m_19564_() : 0))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(JujutsuKaisenGt2ModMobEffects.COPY.get());
						}
					}
				}
			}
		}
	}
}
