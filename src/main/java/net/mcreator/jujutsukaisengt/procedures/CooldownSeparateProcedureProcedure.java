/*
 * Keeps eleven per-slot cooldown effects, COOLDOWN_0 through COOLDOWN_10, in step with the two
 * shared effects COOLDOWN_TIME and COOLDOWN_TIME_COMBAT for one entity. The slots are handled one
 * after another in a fixed order, and each slot uses the same two-way branch on whether m_21023_
 * reports that slot's effect on the entity. The state it reads is the PlayerSelectCurseTechnique,
 * PlayerCurseTechnique2 and PlayerSelectCurseTechniqueCostOrgin fields of the player-variables
 * capability, plus the "skill" and "SkillStartUsed" doubles in the entity's persistent data. The
 * only value it writes back is "SkillStartUsed". Effects are added through m_7292_ only when
 * m_9236_().m_5776_() is false, while removals through m_21195_ have no such guard.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields, so execute keeps no state between calls beyond what it reads from and writes to
 * the entity.
 */
public class CooldownSeparateProcedureProcedure {
	/**
	 * Runs the slot blocks in order 0 to 10, and each block fetches the capability again for every
	 * field it reads. A non-living entity fails every instanceof test, so for it only the "skill"
	 * comparison and the "SkillStartUsed" write can take effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Needed because every later step dereferences entity, through getCapability,
		// getPersistentData and the instanceof chains.
		if (entity == null)
			return;
		// Per technique slot 0-10: while the slot's own cooldown runs and the slot is selected, copy it onto the shared
		// cooldown effects; otherwise start the slot's cooldown once its skill is used and clear the shared ones.
		if ((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get()) : false)) {
			// Only the selected slot mirrors its cooldown onto the shared effects. If another slot
			// is selected, this block leaves COOLDOWN_TIME and COOLDOWN_TIME_COMBAT untouched.
			// When the capability is absent, orElse supplies a new PlayerVariables, and the
			// comparison uses that object's field instead.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 0) {
				// The duration argument is the m_19557_ value of the COOLDOWN_0 instance. The
				// amplifier argument is the m_19564_ value of any current COOLDOWN_TIME plus 9, or
				// plain 9 when m_21023_ finds none. Example: with COOLDOWN_0 at m_19557_ 120 and
				// no COOLDOWN_TIME, the new instance has duration 120 and amplifier 9. The
				// duration's 0 fallback is not reached here, because the outer test already found
				// COOLDOWN_0. The two false arguments are MobEffectInstance's ambient and visible
				// flags.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				// Same pattern for COOLDOWN_TIME_COMBAT: the duration is copied from COOLDOWN_0,
				// and the amplifier comes from COOLDOWN_TIME_COMBAT's own current instance plus 9.
				// Neither shared effect reads the other, so these two steps can run in either
				// order with the same inputs.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Builds this slot's skill ID as a string: the rounded PlayerCurseTechnique2 followed
			// by "0" and "0", then parsed back to a number. With PlayerCurseTechnique2 at 5.4,
			// Math.round gives 5, the string is "500" and the value is 500.0. A technique of -2
			// gives "-200". The cooldown can start only when the persistent "skill" double equals
			// that value exactly.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						// The anonymous object exists only to host convert, which turns the built
						// string into a double inside a single expression.
						double convert(String s) {
							// Any parse exception is caught and dropped, so an unparsable string
							// yields 0 and the method keeps running.
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							// Reached only after a caught exception.
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "0"))) {
				// "SkillStartUsed" works as a one-shot latch. Any value other than 1 lets the
				// cooldown start, and the write below sets it to 1, so later calls with "skill"
				// unchanged do not restart COOLDOWN_0. This method only ever writes 1 to it. All
				// eleven slots test the same key, so once it is 1, no slot's start branch runs.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					// Starts the slot cooldown with a duration of
					// PlayerSelectCurseTechniqueCostOrgin cast to int, which truncates toward
					// zero: 45.9 gives 45 and -0.5 gives 0. Dividing by 1 leaves the value
					// unchanged, and the three-argument constructor sets amplifier 0. The new
					// COOLDOWN_0 is not mirrored in this call, because the mirroring branch was
					// already skipped. A later call that finds it does the mirroring.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_0.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					// Written even when the entity is not a LivingEntity or the side check skipped
					// m_7292_, so the latch can close without any effect having been added.
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// With no COOLDOWN_0 running and slot 0 selected, both shared effects are removed, so
			// a slot that is off cooldown shows no shared cooldown. This also runs right after the
			// start branch above in the same call.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 0) {
				// Unlike the m_7292_ calls, m_21195_ has no m_9236_().m_5776_() check, so it runs
				// on whichever side executes this method.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 1 repeats the slot 0 logic with COOLDOWN_1 and selection value 1. Only the effect,
		// the compared number and the ID suffix differ.
		if ((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get()) : false)) {
			// Mirroring happens only while slot 1 is the selected technique. When COOLDOWN_1 runs
			// but another slot is selected, this block changes nothing.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 1) {
				// Duration comes from COOLDOWN_1, and the amplifier is the existing COOLDOWN_TIME
				// amplifier plus 9, or 9 when there is none.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// The suffix "0" then "1" yields technique times 100 plus 1 for non-negative
			// techniques. Technique 5 gives "501".
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "1"))) {
				// Checks the same "SkillStartUsed" key as every other slot, not a per-slot latch.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_1.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Clears the shared effects only when slot 1 is selected and COOLDOWN_1 is absent.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 2. When several slot effects are present at once, only the selected one feeds the
		// shared effects, because each block compares against its own number.
		if ((entity instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 2) {
				// Example: COOLDOWN_2 at m_19557_ 40 and COOLDOWN_TIME at m_19564_ 9 produce a
				// COOLDOWN_TIME instance with duration 40 and amplifier 18.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Technique 12 with this suffix gives "1202", which parses to 1202.0, so multi-digit
			// techniques keep the two slot digits at the end.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "2"))) {
				// Skipped when the latch is already 1, so COOLDOWN_2 cannot be started twice for
				// the same "skill" value.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_2.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Slot 2 off cooldown while selected: both shared effects are removed.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Worked case for slot 3: PlayerCurseTechnique2 is 7, "skill" is 703, the latch is 0, the
		// cost is 60, slot 3 is selected and COOLDOWN_3 is absent. The else branch starts
		// COOLDOWN_3 for 60, sets the latch, then removes both shared effects. On the next call
		// COOLDOWN_3 is found and, if slot 3 is still selected, both shared effects take its
		// m_19557_ value as their duration.
		if ((entity instanceof LivingEntity _entGetArmor21 ? _entGetArmor21.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get()) : false)) {
			// Compares against selection value 3.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 3) {
				// Adds COOLDOWN_TIME with slot 3's duration and amplifier 9 above any current
				// COOLDOWN_TIME amplifier.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Math.round rounds half up, so a technique of 2.5 gives "303" and 2.49 gives "203".
			// For -2.5 it gives -2, and the string becomes "-203".
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "3"))) {
				// The latch is shared across slots, so a start already made for another slot keeps
				// this one from starting.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_3.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Removal for slot 3 when it is selected and not cooling down.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 4. The mirror branch does not remove shared effects. When the selection moves to
		// another slot whose cooldown is still running, that slot's block passes new instances
		// built from its own duration to m_7292_. When it moves to a slot with no cooldown, that
		// slot's else branch removes them.
		if ((entity instanceof LivingEntity _entGetArmor28 ? _entGetArmor28.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 4) {
				// Duration from COOLDOWN_4, amplifier from the current COOLDOWN_TIME plus 9.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				// The combat variant reads its own current amplifier, not COOLDOWN_TIME's.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Math.round of NaN returns 0, so a NaN technique builds "004", which parses to 4.0.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "4"))) {
				// Starts COOLDOWN_4 only while the shared latch is not yet 1.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_4.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Removes both shared effects when slot 4 is selected and COOLDOWN_4 is absent.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 5 follows the same branch structure, keyed on COOLDOWN_5 and selection value 5.
		if ((entity instanceof LivingEntity _entGetArmor35 ? _entGetArmor35.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 5) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Math.round returns a long, so a large technique keeps every digit. A technique of
			// 1e12 builds "100000000000005", which a double still holds exactly.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "5"))) {
				// Latch test for slot 5. A "skill" value of technique times 100 plus 5 is needed
				// to get here.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_5.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Slot 5 selected with no COOLDOWN_5: the shared effects are cleared.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 6 block. The presence test decides between mirroring and the start-or-clear path;
		// both are never taken in one call.
		if ((entity instanceof LivingEntity _entGetArmor42 ? _entGetArmor42.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 6) {
				// Copies COOLDOWN_6's m_19557_ value into COOLDOWN_TIME. The amplifier rises by 9
				// over whatever COOLDOWN_TIME currently has.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// The ID for slot 6 is technique times 100 plus 6. Technique 0 builds "006", which
			// parses to 6.0.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "6"))) {
				// The shared latch gates the start for slot 6 as well.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_6.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Removes the shared effects when slot 6 is chosen and COOLDOWN_6 is absent.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 6) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 7: COOLDOWN_7 and selection value 7.
		if ((entity instanceof LivingEntity _entGetArmor49 ? _entGetArmor49.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 7) {
				// As in the other slots, the add is skipped when m_9236_().m_5776_() is true.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Builds "t07" from the rounded technique t. Technique 3 gives "307", which parses to
			// 307.0.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "7"))) {
				// One start per latch cycle, shared with all slots.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_7.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Clears both shared effects for slot 7 when it is selected and idle.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 7) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 8 uses COOLDOWN_8 with selection value 8.
		if ((entity instanceof LivingEntity _entGetArmor56 ? _entGetArmor56.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 8) {
				// Duration from COOLDOWN_8. With COOLDOWN_TIME absent, the amplifier is 9.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// The slot 8 ID is technique times 100 plus 8. Technique 4 gives "408".
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "8"))) {
				// Latch check before starting COOLDOWN_8.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_8.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Slot 8 selected without COOLDOWN_8: both shared effects are removed.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 8) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 9 uses COOLDOWN_9 with selection value 9, the last single-digit slot.
		if ((entity instanceof LivingEntity _entGetArmor63 ? _entGetArmor63.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 9) {
				// Mirrors COOLDOWN_9's duration into COOLDOWN_TIME. The amplifier is the prior
				// amplifier plus 9, or 9.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// Suffix "0" then "9": technique 6 gives "609", which parses to 609.0.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "0"
							+ "9"))) {
				// The latch must not already be 1 for COOLDOWN_9 to start.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_9.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Removes both shared effects when slot 9 is selected and COOLDOWN_9 is absent.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 9) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
		// Slot 10 uses COOLDOWN_10 and selection value 10. Its ID suffix is the only one whose
		// first character is "1".
		if ((entity instanceof LivingEntity _entGetArmor70 ? _entGetArmor70.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get()) : false)) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 10) {
				// Duration from COOLDOWN_10, amplifier from COOLDOWN_TIME plus 9.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get()))
										? _livEnt1.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt2.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 9,
								false, false));
				// The combat copy reads COOLDOWN_10's duration and its own prior amplifier.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(),
								(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get()))
										? _livEnt5.m_21124_(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get()).m_19557_()
										: 0,
								((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
										? _livEnt6.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
										: 0)
										+ 9,
								false, false));
			}
		} else {
			// The suffix "1" then "0" gives technique times 100 plus 10 for non-negative
			// techniques. Technique 5 builds "510", which parses to 510.0 and does not clash with
			// any slot 0 to 9 ID of the same technique.
			if ((entity.getPersistentData().m_128459_("skill"))
					== new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) + "1"
							+ "0"))) {
				// Shares the latch with slots 0 to 9.
				if ((entity.getPersistentData().m_128459_("SkillStartUsed")) != 1) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsuKaisenGt2ModMobEffects.COOLDOWN_10.get(),
									(int) ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 1),
									0));
					entity.getPersistentData().m_128347_("SkillStartUsed", 1);
				}
			}
			// Last clearing step: slot 10 selected with no COOLDOWN_10 removes both shared effects
			// before execute returns.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique == 10) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			}
		}
	}
}
