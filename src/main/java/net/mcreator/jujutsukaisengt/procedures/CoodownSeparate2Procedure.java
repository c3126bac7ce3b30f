/*
 * Keeps nine per-slot cooldown effects, COOLDOWN_11 through COOLDOWN_19, in step with the shared
 * COOLDOWN_TIME and COOLDOWN_TIME_COMBAT effects for the slot that PlayerSelectCurseTechnique
 * names. One static method runs the same three-part check for each slot in turn. If the slot has
 * its own cooldown and is selected, its remaining time is copied into both shared effects. If it
 * has no cooldown, one is started when the persistent "skill" value matches the slot's code and
 * "SkillStartUsed" is not yet 1, and both shared effects are removed if the slot is selected.
 * State lives in the player-variables capability and in the entity's persistent data, and the
 * "SkillStartUsed" flag is shared by all nine slots. The method keeps nothing between calls, so
 * the shared effects only follow the slot cooldowns as often as it is invoked.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static procedure, with no fields and no instance state, so nothing needs
 * constructing before calling execute.
 */
public class CoodownSeparate2Procedure {
	/**
	 * The world argument is never read; every decision comes from the entity. Each step reads the
	 * capability again, and when it is absent a fresh default PlayerVariables is used, so reads
	 * never fail.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Only a null entity stops the method. A non-living entity still reaches every
		// persistent-data step, while each effect step skips it through its LivingEntity test.
		if (entity == null)
			return;
		// Each technique slot 11-19 keeps its own cooldown effect; while that slot is selected its remaining time is mirrored into the shared cooldown effects
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get()))) {
			// Mirroring happens only while slot 11 is the selected one. A running but unselected
			// slot cooldown is left untouched here.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 11) {
				// Runs on the server only, gated by the client-side check on the entity's level.
				// The new COOLDOWN_TIME takes COOLDOWN_11's remaining duration, and its amplifier
				// is the current COOLDOWN_TIME amplifier plus 9: with none present it is 0 + 9 =
				// 9, and one at 9 gives 18. The two false arguments make the instance neither
				// ambient nor visible.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get())
									? _livEnt9.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt10.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// Does the same for COOLDOWN_TIME_COMBAT, but the amplifier is built from that
				// effect's own current amplifier. With COOLDOWN_TIME at 9 and no combat effect,
				// the two come out at 18 and 9.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get())
									? _livEnt13.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt14.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// Reached when slot 11 has no cooldown of its own or the entity is not living. The
			// slot code is PlayerCurseTechnique2 rounded to a whole number, with "11" appended as
			// text and then parsed back. A value of 7.4 rounds to 7, giving "711" and then 711.0,
			// so only a stored "skill" of exactly 711 matches.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				// An anonymous helper turns the built text into a double. Each slot block creates
				// its own copy.
				double convert(String s) {
					try {
						// Math.round yields a long, so the text never has a decimal point. It
						// parses for negative values too: -3 gives "-311", which is -311.0.
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					// If parsing throws, the code becomes 0, and only a "skill" value of 0 would
					// then match.
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "11")) {
				// "SkillStartUsed" is one flag for all nine slots. Once any slot has set it to 1,
				// no slot in this method starts another cooldown, and nothing here sets it back to
				// anything else.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// Starts the slot 11 cooldown on the server with amplifier 0. The duration is
					// PlayerSelectCurseTechniqueCostOrgin cast to int. Dividing by 1 leaves the
					// value unchanged and the cast truncates toward zero, so a cost of 45.9 gives
					// 45.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_11.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// The flag is written outside the client-side guard, so it is set on whichever
					// side runs this. It is also set for a non-living entity that received no
					// effect.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// With slot 11 selected and no COOLDOWN_11 when the outer test ran, both shared
			// effects are removed. A cooldown started just above is not mirrored in this call,
			// because the outer test came before it was added. It is mirrored from the next call
			// onward.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 11) {
				// Unlike the additions above, removal has no client-side check, so it runs on
				// either side.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 12 repeats the slot 11 steps with COOLDOWN_12 and selection value 12. Each block
		// has its own copy of these steps, so changing one slot's behaviour means editing that
		// block alone.
		if ((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get()))) {
			// Only the selected slot reaches the mirror. At most one of the nine blocks mirrors or
			// clears in a given call, because the selection holds a single value.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 12) {
				// For example, COOLDOWN_12 with 120 remaining and COOLDOWN_TIME at amplifier 0
				// leads to COOLDOWN_TIME being added with duration 120 and amplifier 9.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get())
									? _livEnt32.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt33.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// The combat copy takes the same 120 but adds 9 to the combat effect's own
				// amplifier, which is 9 when that effect is absent.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get())
									? _livEnt36.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt37.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// Math.round rounds halves upward, so a PlayerCurseTechnique2 of 2.5 becomes 3, giving
			// "312" and a code of 312.0 for this slot.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "12")) {
				// If an earlier block in this same call already set the shared flag, slot 12
				// cannot start even when its code matches.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// A cost of 30.0 starts COOLDOWN_12 with duration 30 and amplifier 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_12.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Clears both shared effects whenever slot 12 is selected and had no cooldown of its
			// own when this block began.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 12) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 13 block has the same shape, keyed on COOLDOWN_13 and value 13.
		if ((entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get()))) {
			// While slot 13 is selected and COOLDOWN_13 runs, each call copies the remaining
			// duration again, so the shared effects follow it down call by call.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 13) {
				// The amplifier climbs with every call: a call that finds COOLDOWN_TIME at
				// amplifier 18 passes 27.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get())
									? _livEnt55.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt56.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// The combat effect climbs on its own count, from its own current amplifier.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get())
									? _livEnt59.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt60.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// For a non-negative whole technique value t, the code equals t*100 + 13, so t = 10
			// gives 1013. This does not hold for negative values: -3 gives "-313", which is -313
			// and not -287.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "13")) {
				// Same shared flag as every other slot.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// A cost of 0.99 truncates to a duration of 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_13.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// Set after the effect, on both sides.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// The selection test reads the capability again rather than reusing an earlier read.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 13) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 14 block is keyed on COOLDOWN_14 and value 14.
		if ((entity instanceof LivingEntity _livEnt75 && _livEnt75.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get()))) {
			// Only selection value 14 mirrors here.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 14) {
				// The duration comes from COOLDOWN_14, and the amplifier is the current
				// COOLDOWN_TIME amplifier plus 9.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get())
									? _livEnt78.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt79.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// This is the matching combat copy for slot 14.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get())
									? _livEnt82.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt83 && _livEnt83.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt83.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// Rounding halves upward also applies to negatives: -2.5 rounds to -2, giving "-214"
			// and a code of -214.0.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "14")) {
				// If the flag is already 1 from any slot, this start is skipped.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// The duration is the truncated PlayerSelectCurseTechniqueCostOrgin, with
					// amplifier 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_14.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// Written even when the entity is not living.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Clears both shared effects for selection 14 when COOLDOWN_14 was absent.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 14) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 15 block is keyed on COOLDOWN_15 and value 15.
		if ((entity instanceof LivingEntity _livEnt98 && _livEnt98.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get()))) {
			// An unselected slot 15 cooldown stays as it is.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 15) {
				// For example, COOLDOWN_15 with 60 left and COOLDOWN_TIME at 9 leads to
				// COOLDOWN_TIME being added with duration 60 and amplifier 18.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt101 && _livEnt101.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get())
									? _livEnt101.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt102.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// This is the combat copy, using the same 60 and the combat effect's own amplifier
				// plus 9.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt105 && _livEnt105.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get())
									? _livEnt105.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt106.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// With a technique value of 4, this slot's code is "415", which is 415.0.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "15")) {
				// The shared flag blocks every later slot start once it is set.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// A cost of 100.5 gives a duration of 100.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_15.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// Because the flag is written on both sides, a client-side call sets it too,
					// even though no effect is added there.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Both shared effects are removed for selection 15 when it had no cooldown.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 15) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 16 block is keyed on COOLDOWN_16 and value 16.
		if ((entity instanceof LivingEntity _livEnt121 && _livEnt121.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get()))) {
			// Mirrors only when value 16 is selected.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 16) {
				// The remaining time of COOLDOWN_16 becomes the COOLDOWN_TIME duration.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt124 && _livEnt124.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get())
									? _livEnt124.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt125 && _livEnt125.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt125.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// This is the matching combat copy.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt128 && _livEnt128.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get())
									? _livEnt128.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt129 && _livEnt129.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt129.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// A technique value of 0 gives "016", which parses to 16.0.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "16")) {
				// The same shared start flag is checked here.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// A cost of 0 starts COOLDOWN_16 with duration 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_16.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// The flag is set after the start attempt.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Clears the shared effects for selection 16.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 16) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 17 block is keyed on COOLDOWN_17 and value 17.
		if ((entity instanceof LivingEntity _livEnt144 && _livEnt144.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get()))) {
			// Mirrors only when value 17 is selected.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 17) {
				// Added only on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt147 && _livEnt147.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get())
									? _livEnt147.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt148 && _livEnt148.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt148.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// This is the combat copy for slot 17.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt151 && _livEnt151.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get())
									? _livEnt151.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt152 && _livEnt152.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt152.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// For a non-living entity this test still runs, and a match sets the flag without
			// starting any effect.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "17")) {
				// The shared flag check.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// The duration is the truncated cost, with amplifier 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_17.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// Recorded so that later calls skip every start.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Removal is skipped for non-living entities, but the selection is still read.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 17) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 18 block is keyed on COOLDOWN_18 and value 18.
		if ((entity instanceof LivingEntity _livEnt167 && _livEnt167.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get()))) {
			// When the capability is absent, the selection comes from a fresh default
			// PlayerVariables.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 18) {
				// Passes COOLDOWN_18's remaining time with the amplifier raised by 9.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt170 && _livEnt170.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get())
									? _livEnt170.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt171 && _livEnt171.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt171.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// This is the combat copy for slot 18.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt174 && _livEnt174.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get())
									? _livEnt174.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt175 && _livEnt175.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt175.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// A technique value of 12 gives code 1218.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "18")) {
				// The flag set by any earlier slot blocks this start.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// Starts COOLDOWN_18 on the server only.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_18.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// The flag is written outside the side check.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Clears the shared effects for selection 18.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 18) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// The slot 19 block is the last check before the method returns.
		if ((entity instanceof LivingEntity _livEnt190 && _livEnt190.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get()))) {
			// Mirrors only when value 19 is selected.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 19) {
				// Passes COOLDOWN_19's remaining time, with COOLDOWN_TIME's amplifier plus 9.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
							(entity instanceof LivingEntity _livEnt193 && _livEnt193.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get())
									? _livEnt193.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt194 && _livEnt194.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt194.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 9,
							false, false));
				// This is the combat copy for slot 19.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
							(entity instanceof LivingEntity _livEnt197 && _livEnt197.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get())
									? _livEnt197.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt198 && _livEnt198.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt198.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0) + 9,
							false, false));
			}
		} else {
			// A technique value of 5.49 rounds to 5, giving code 519.
			if (entity.getPersistentData().m_128459_("skill") == new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "19")) {
				// The last check of the shared start flag.
				if (!(entity.getPersistentData().m_128459_("SkillStartUsed") == 1)) {
					// A cost of 20.7 starts COOLDOWN_19 with duration 20.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_19.get(),
								(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
								0));
					// The flag is set to 1 here as in every other slot.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// This is the final clear of both shared effects, for selection 19.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 19) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
	}
}
