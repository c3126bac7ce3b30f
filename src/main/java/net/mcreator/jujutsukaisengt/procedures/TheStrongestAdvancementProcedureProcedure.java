/*
 * Checks each player at the end of every tick and, under two boolean game rules, turns Sukuna
 * finger and sorcerer advancements into this mod's grade advancements and minimum player levels.
 * The tick handler passes the player to a shared routine. That routine first walks five grades in
 * a fixed order, each pairing a finger advancement with a grade advancement and a level floor. It
 * then handles the chosen one advancement, but only for a living entity with the six eyes effect.
 * Every action needs a ServerPlayer, so client-side ticks evaluate the conditions but change
 * nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the Forge event bus, so the class is never instantiated.
 */
@Mod.EventBusSubscriber
public class TheStrongestAdvancementProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The player tick event fires in both phases, so filtering on END runs the checks once per
		// tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the routine never reads the event argument, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns at once, before any game rule or advancement is read.
		if (entity == null)
			return;
		// GT_THE_STRONGEST gates only the five grade steps; when it is false, the six eyes step
		// below still runs under its own rule.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_THE_STRONGEST)) {
			// Each grade: once its advancement is held, raise the player level to the grade's minimum;
			// otherwise award the grade once the matching finger advancement is done.
			if ((entity instanceof ServerPlayer _plr24 && _plr24.m_9236_() instanceof ServerLevel
					&& _plr24.m_8960_().m_135996_(_plr24.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_4"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr26 && _plr26.m_9236_() instanceof ServerLevel
							&& _plr26.m_8960_().m_135996_(_plr26.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_1"))).m_8193_())) {
				// Only this inner test touches the level. The outer branch also catches players
				// who simply lack sukuna_finger_1, and for them nothing happens. The level is
				// raised, never lowered: at 19 it becomes 21, at 24 it stays.
				if (entity instanceof ServerPlayer _plr28 && _plr28.m_9236_() instanceof ServerLevel
						&& _plr28.m_8960_().m_135996_(_plr28.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_4"))).m_8193_()
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel < 21) {
					// The read above falls back to a fresh PlayerVariables, but ifPresent writes
					// only when the capability exists, so a player without it can pass the test
					// yet receive no change.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerLevel = (double) 21;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Reached only when the grade is missing and the finger advancement is done, which
				// also means the entity is a ServerPlayer on a ServerLevel.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_4"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Awarding every remaining criterion completes the advancement, and the done
					// check stops this from repeating. The level floor waits for the next tick,
					// when the first branch sees the grade as held.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// special_grade_3 follows sukuna_finger_3 with a floor of 23. Blocks run from the
			// lowest floor to the highest, so a player holding several grades ends at the highest:
			// at level 20 with grades 4 and 3, the first block sets 21 and this one then sets 23.
			if ((entity instanceof ServerPlayer _plr43 && _plr43.m_9236_() instanceof ServerLevel
					&& _plr43.m_8960_().m_135996_(_plr43.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_3"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr45 && _plr45.m_9236_() instanceof ServerLevel
							&& _plr45.m_8960_().m_135996_(_plr45.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_3"))).m_8193_())) {
				if (entity instanceof ServerPlayer _plr47 && _plr47.m_9236_() instanceof ServerLevel
						&& _plr47.m_8960_().m_135996_(_plr47.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_3"))).m_8193_()
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel < 23) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerLevel = (double) 23;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_3"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// special_grade_2 follows sukuna_finger_15 with a floor of 25. Each grade tests only
			// its own finger advancement, never the grade before it.
			if ((entity instanceof ServerPlayer _plr52 && _plr52.m_9236_() instanceof ServerLevel
					&& _plr52.m_8960_().m_135996_(_plr52.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_2"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr54 && _plr54.m_9236_() instanceof ServerLevel
							&& _plr54.m_8960_().m_135996_(_plr54.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_15"))).m_8193_())) {
				if (entity instanceof ServerPlayer _plr56 && _plr56.m_9236_() instanceof ServerLevel
						&& _plr56.m_8960_().m_135996_(_plr56.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_2"))).m_8193_()
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel < 25) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerLevel = (double) 25;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_2"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// special_grade_1 follows sukuna_finger_19 with a floor of 27.
			if ((entity instanceof ServerPlayer _plr61 && _plr61.m_9236_() instanceof ServerLevel
					&& _plr61.m_8960_().m_135996_(_plr61.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_1"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr63 && _plr63.m_9236_() instanceof ServerLevel
							&& _plr63.m_8960_().m_135996_(_plr63.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_19"))).m_8193_())) {
				if (entity instanceof ServerPlayer _plr65 && _plr65.m_9236_() instanceof ServerLevel
						&& _plr65.m_8960_().m_135996_(_plr65.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_1"))).m_8193_()
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel < 27) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerLevel = (double) 27;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:special_grade_1"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// the_strongest follows sukuna_finger_20 with a floor of 29, the highest level any
			// branch in this file sets.
			if ((entity instanceof ServerPlayer _plr70 && _plr70.m_9236_() instanceof ServerLevel
					&& _plr70.m_8960_().m_135996_(_plr70.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:the_strongest"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr72 && _plr72.m_9236_() instanceof ServerLevel
							&& _plr72.m_8960_().m_135996_(_plr72.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_20"))).m_8193_())) {
				if (entity instanceof ServerPlayer _plr74 && _plr74.m_9236_() instanceof ServerLevel
						&& _plr74.m_8960_().m_135996_(_plr74.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:the_strongest"))).m_8193_()
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel < 29) {
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerLevel = (double) 29;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:the_strongest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// Needs both GT_THE_STRONGEST_2 and an active six eyes effect, so a non-living entity or
		// one without the effect skips this whole step.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_THE_STRONGEST_2)
				&& entity instanceof LivingEntity _livEnt87 && _livEnt87.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
			// The chosen one is awarded only when reverse_cursed_technique_1 and
			// sorcerer_grade_special are both done and it is not yet held. Every other case lands
			// in this branch, where only players who already hold it are acted on.
			if ((entity instanceof ServerPlayer _plr91 && _plr91.m_9236_() instanceof ServerLevel
					&& _plr91.m_8960_().m_135996_(_plr91.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:the_chosen_one"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr93 && _plr93.m_9236_() instanceof ServerLevel
							&& _plr93.m_8960_().m_135996_(_plr93.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_())
					|| !(entity instanceof ServerPlayer _plr95 && _plr95.m_9236_() instanceof ServerLevel
							&& _plr95.m_8960_().m_135996_(_plr95.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_())) {
				if (entity instanceof ServerPlayer _plr97 && _plr97.m_9236_() instanceof ServerLevel
						&& _plr97.m_8960_().m_135996_(_plr97.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:the_chosen_one"))).m_8193_()) {
					{
						Entity _ent = entity;
						// Runs only on a server-side level with a server. The command executes at
						// permission level 4, from the entity's position and rotation, with @s
						// bound to the entity. The trailing true hides the effect particles, and
						// the amplifier comes from the GT_SIX_EYES integer rule. Because this runs
						// every tick while the advancement is held, the effect is reapplied each
						// tick.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"effect give @s jujutsucraft:six_eyes infinite " + Math.round(world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SIX_EYES)) + " true");
					}
					// Same floor as the_strongest: a level below 29 is set to 29, and anything at
					// or above is left alone.
					if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel >= 29)) {
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerLevel = (double) 29;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// The false flag sends the quote to chat rather than the action bar. The award
				// below makes the first branch apply from the next tick on, so the quote is shown
				// once per award.
				if ((entity instanceof Player) && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("\"Throughout Heaven and Earth... I alone am the Honored One.\""), false);
				// Completes the chosen one by awarding its remaining criteria. The six eyes
				// command and the level floor of 29 follow on the next tick, through the branch
				// above.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:the_chosen_one"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
