/*
 * On each player's end-of-tick, and only while the GT_SUPER_EASY game rule is at least 1, this
 * scales a mob effect and a grade ladder from the player's PlayerTechniqueUsedNumber divided by
 * that rule and PlayerLevel. The tick handler and the public overload both forward to one private
 * execute. That method first raises the MobEffects.f_19600_ amplifier to floor(T /
 * (2·rule·level)), capped at GT_SUPER_EASY_LIMIT. It then climbs at most one step of the
 * SorcererGrade ladder kept in persistent data, granting a jujutsucraft advancement by command at
 * each step. Every value is recomputed on each call, and nothing is cached between ticks.
 */
package net.mcreator.jujutsukaisengt.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus so the static onPlayerTick receives player tick events.
 */
@Mod.EventBusSubscriber
public class GTSuperEasy1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per player per tick rather than
		// once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, which the private body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A missing capability falls back to fresh default PlayerVariables rather than failing, so T
	 * and level then come from those defaults.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With GT_SUPER_EASY below 1 nothing happens, which also keeps the rule factor in the
		// divisors below from being zero.
		if (world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) >= 1) {
			// This branch handles the case where r = floor(T / (2·rule·level)) is within the
			// limit; for example, T 60, rule 1 and level 3 give 60/6 = 10, which fits a limit of
			// 12. Otherwise the following else-if adds the effect with amplifier
			// GT_SUPER_EASY_LIMIT instead: with a limit of 4 that gives amplifier 4, still only
			// while the current amplifier is below the uncapped r.
			if (Math.floor((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
					/ (2 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)) <= world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT)) {
				// The current amplifier counts as 0 when the effect is absent or the entity is not
				// living, and the effect is reapplied only when that value is below r, so an r of
				// 0 never adds it and an equal amplifier is left alone.
				if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= Math.floor(
						(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
								/ (2 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)))) {
					// Adds the effect with duration -1 and amplifier r, skipped when the entity's
					// level reports client side.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (int) Math.floor(
								(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
										/ (2 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel))));
				}
			} else if (Math.floor((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
					/ (2 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)) > world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT)
					&& (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) >= Math.floor(
							(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
									/ (2 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)))
					&& entity instanceof LivingEntity _entity) && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, (int) world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY_LIMIT)));
			// In the grade ladder each test compares the stored SorcererGrade with the next step,
			// so only the first unreached step is tried and a player advances at most one step per
			// tick; an absent SorcererGrade reads as 0. The ratio here is T / (10·rule·level),
			// unfloored. For example, T 200, rule 1 and level 2 give 10, so the grade climbs from
			// 0 to 0.5, 1, 2, 3 and 4 over five ticks and stops before the step needing 11.
			if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 0.5)) {
				// A ratio of 0 or more passes, so any non-negative count reaches grade 0.5 on the
				// first tick.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 0) {
					{
						Entity _ent = entity;
						// The command runs only off the client side and only when the entity has a
						// server.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Runs the advancement grant as the entity, at its position and
							// rotation with permission level 4, so @s resolves to this entity.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("advancement grant @s only jujutsucraft:sorcerer_grade_4"));
						}
					}
					// The grade is stored after the command block even when the check above
					// skipped the command, so each step's grant is attempted only once.
					entity.getPersistentData().m_128347_("SorcererGrade", 0.5);
				}
			} else if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 1)) {
				// The step to grade 1 needs a ratio of at least 1, e.g. T 10 with rule 1 and level
				// 1.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 1) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/advancement grant @s only jujutsucraft:sorcerer_grade_3"));
						}
					}
					entity.getPersistentData().m_128347_("SorcererGrade", 1);
				}
			} else if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 2)) {
				// Grade 2 needs a ratio of 4; the later steps need 6, 9, 11 and 19.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 4) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/advancement grant @s only jujutsucraft:sorcerer_grade_2_semi"));
						}
					}
					// Stored values are step indexes, with 0.5 only for the first step, so each
					// else-if tests against the next integer.
					entity.getPersistentData().m_128347_("SorcererGrade", 2);
				}
			} else if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 3)) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 6) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/advancement grant @s only jujutsucraft:sorcerer_grade_2"));
						}
					}
					entity.getPersistentData().m_128347_("SorcererGrade", 3);
				}
			} else if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 4)) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 9) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/advancement grant @s only jujutsucraft:sorcerer_grade_1_semi"));
						}
					}
					entity.getPersistentData().m_128347_("SorcererGrade", 4);
				}
			} else if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 5)) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 11) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/advancement grant @s only jujutsucraft:sorcerer_grade_1"));
						}
					}
					entity.getPersistentData().m_128347_("SorcererGrade", 5);
				}
			} else if (!(entity.getPersistentData().m_128459_("SorcererGrade") >= 6)) {
				// The final step needs a ratio of 19; once grade 6 is stored, no branch of the
				// ladder matches again.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber
						/ (10 * world.m_6106_().m_5470_().m_46215_(JujutsuKaisenGt2ModGameRules.GT_SUPER_EASY) * (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel) >= 19) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/advancement grant @s only jujutsucraft:sorcerer_grade_special"));
						}
					}
					entity.getPersistentData().m_128347_("SorcererGrade", 6);
				}
			}
		}
	}
}
