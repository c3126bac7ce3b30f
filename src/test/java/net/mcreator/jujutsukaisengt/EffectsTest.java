/*
 * Drives the mod's mob effects through the Play harness and checks what they leave behind. Each
 * test builds a fresh Play, issues commands and tick or key steps through run, and reads back
 * output lines, effect instances, persistent data and the variable objects that Play.vars and
 * Play.baseVars return for the server player and for the client. The static helpers are also used
 * by the other test classes. effect fails on an unregistered id, only picks an entity by type,
 * done reads an advancement's state, and energy sets cursed energy by hand.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import virtuoel.pehkui.api.ScaleTypes;

class EffectsTest {
	/**
	 * Looks the id up in Forge's mob effect registry and asserts it exists, with the id as the
	 * failure message, so a misspelt id fails here instead of reading as an absent effect; callers
	 * then treat a null result as the effect not being on the entity.
	 */
	static MobEffectInstance effect(LivingEntity e, String id) {
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id));
		assertNotNull(effect, id);
		return e.m_21124_(effect);
	}

	static LivingEntity only(Play play, String type) {
		// Scans every entity of the player's level for the first whose type string equals type;
		// with no match the Optional throws, and a match that is not living fails on the cast.
		return (LivingEntity) play.player().m_9236_().allEntities().stream().filter(e -> type.equals(e.m_20078_())).findFirst().orElseThrow();
	}

	static boolean done(Play play, String advancement) {
		var p = play.player();
		// Resolves the advancement id through the player's server and asks the player's
		// advancement tracker about it; tests expect true once an effect or command has granted
		// it.
		return p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	/** Sets cursed energy and its max by hand (so Cxp3's rule, the max from the former, is turned off). */
	static void energy(Play play, double power, double max) {
		play.run("/gamerule gtCursedEnergyMax false");
		var vars = Play.baseVars(play.player());
		vars.PlayerCursePower = power;
		vars.PlayerCursePowerMAX = max;
		// Runs after both fields are written, so one sync carries the pair.
		vars.syncPlayerVariables(play.player());
	}

	/**
	 * Amplifiers carry technique numbers: cursed_technique at 5 sets PlayerCurseTechnique to 5,
	 * and copy at 3 sets SecondTechnique to 3 for its one-second (20-tick) run, after which the
	 * value falls back to 5 and both allow flags clear.
	 */
	@Test
	void techniqueCarriersSetTheTechniqueAndCopyRunsItsStartAndEnd() {
		Play play = new Play();
		assertEquals(List.of("[chat] Applied effect effect.jujutsu_kaisen_gt_2.cursed_technique to Dev"), play.run("/effect give @s jujutsu_kaisen_gt_2:cursed_technique 10 5"));
		// state prints the player's variables as text; two ticks pass before the value is looked
		// for there and on the client copy.
		assertTrue(play.run("tick 2", "state").stream().anyMatch(l -> l.contains("PlayerCurseTechnique:5.0")));
		assertEquals(5, Play.baseVars(play.client()).PlayerCurseTechnique);
		play.run("/effect give @s jujutsu_kaisen_gt_2:copy 1 3");
		assertEquals(3, Play.vars(play.player()).SecondTechnique);
		assertTrue(Play.vars(play.player()).SecondAllowed && Play.baseVars(play.player()).SecondTechnique);
		play.run("tick 20");
		assertNull(effect(play.player(), "jujutsu_kaisen_gt_2:copy"));
		assertEquals(5, Play.vars(play.player()).SecondTechnique, "at its end the copy keeps the technique in use");
		assertFalse(Play.vars(play.player()).SecondAllowed || Play.baseVars(play.player()).SecondTechnique);
		play.run("/effect give @s jujutsu_kaisen_gt_2:copy 5 16");
		assertEquals(5, Play.vars(play.player()).SecondTechnique, "Mahoraga (16) is not copied unless gTMahoragaCopy");
		// The copy given just before, lasting 5 seconds, is still running, so it is cleared before
		// the rule is turned on and the effect is given again.
		play.run("/effect clear @s jujutsu_kaisen_gt_2:copy", "/gamerule gTMahoragaCopy true", "/effect give @s jujutsu_kaisen_gt_2:copy 5 16");
		assertEquals(16, Play.vars(play.player()).SecondTechnique);
	}

	@Test
	void secondTechniqueCarriersFollowTheSwitch() {
		// The effects set PlayerCurseTechnique2 on each effect tick; on the server the base mod's player tick
		// (through PlayerSecondTechniqueMixinMixin) takes it back to the first technique at the end of the
		// tick, so the client, whose copy the effect also sets, shows what the effect did.
		Play play = new Play();
		play.run("/effect give @s jujutsu_kaisen_gt_2:cursed_technique_2 10 4", "tick");
		assertEquals(0, Play.baseVars(play.client()).PlayerCurseTechnique2, "only while CursedTechniqueSwitch is 1");
		// The switch key flips CursedTechniqueSwitch to 1; the second press below flips it back to
		// 0 for the authentic technique step.
		play.run("key cursed_technique_switch", "tick");
		assertEquals(4, Play.baseVars(play.client()).PlayerCurseTechnique2);
		assertEquals(0, Play.baseVars(play.player()).PlayerCurseTechnique2, "the second-technique rule wins on the server");
		play.run("key cursed_technique_switch", "/effect give @s jujutsu_kaisen_gt_2:authentic_cursed_technique 10 2", "tick 2");
		assertEquals(2, Play.baseVars(play.client()).PlayerCurseTechnique2, "the authentic technique sets it while the switch is off");
	}

	/**
	 * The selector reaches both summoned mobs, yet only the toad changes: its max health becomes
	 * 94 (10 + 4 × 21), its health is refilled to that, and its height target scale becomes 2.2,
	 * while the zombie keeps 2 of 20.
	 */
	@Test
	void greatSerpentTotalityBoostsHealsAndGrowsOnlyTenShadowsSummons() {
		Play play = new Play();
		play.run("/summon jujutsucraft:toad 2 0 0", "/summon minecraft:zombie 3 0 0", "tick 10");
		LivingEntity toad = only(play, "jujutsucraft:toad"), zombie = only(play, "minecraft:zombie");
		// Both mobs start low so the test can see whether the effect refills them.
		toad.m_21153_(2);
		zombie.m_21153_(2);
		play.run("/effect give @e[type=!minecraft:player] jujutsu_kaisen_gt_2:great_serpent_totality 5", "tick");
		assertEquals(10 + 4 * 21, toad.m_21233_());
		assertEquals(toad.m_21233_(), toad.m_21223_());
		assertEquals(2.2F, ScaleTypes.HEIGHT.getScaleData(toad).getTargetScale(), 1e-6);
		assertEquals(2, zombie.m_21223_());
		assertEquals(20, zombie.m_21233_());
	}

	/**
	 * At power 100 of max 1000 the first give prints the Complete Manifestation text ahead of the
	 * usual applied line, fills power to 1000, adds glowing and grants the advancement.
	 */
	@Test
	void rikaGivesItsDescriptionOnceAndRefillsCursedEnergy() {
		Play play = new Play();
		energy(play, 100, 1000);
		List<String> out = play.run("/effect give @s jujutsu_kaisen_gt_2:rika_1 10");
		assertTrue(out.get(0).startsWith("[chat] Complete Manifestation:"), out.toString());
		assertTrue(out.contains("[chat] Rika,lend me your power..."), out.toString());
		assertEquals(1000, Play.baseVars(play.player()).PlayerCursePower);
		assertNotNull(effect(play.player(), "minecraft:glowing"));
		assertTrue(done(play, "jujutsu_kaisen_gt_2:complete_manifestation_advancement"));
		// Clears rika_1 and glowing together before the second give.
		play.run("/effect clear @s", "tick");
		assertEquals(List.of("[chat] Applied effect effect.jujutsu_kaisen_gt_2.rika_1 to Dev"), play.run("/effect give @s jujutsu_kaisen_gt_2:rika_1 10"), "nothing to refill, description already given");
	}

	/**
	 * At 500 of 1000 the effect announces itself and grants vanitasno_carte; once power is set to
	 * 99 a single tick removes it on server and client, and giving it again yields only the
	 * applied line.
	 */
	@Test
	void lunarEclipseAnnouncesOnceAndEndsBelowHundredCursedEnergy() {
		Play play = new Play();
		energy(play, 500, 1000);
		List<String> out = play.run("/effect give @s jujutsu_kaisen_gt_2:l_eclipse 60", "tick 5");
		assertEquals("[chat] You have just gained an ability to exchange damage income to curse energy lost.", out.get(0));
		assertTrue(done(play, "jujutsu_kaisen_gt_2:vanitasno_carte"));
		assertNotNull(effect(play.client(), "jujutsu_kaisen_gt_2:l_eclipse"));
		energy(play, 99, 1000);
		play.run("tick");
		assertNull(effect(play.player(), "jujutsu_kaisen_gt_2:l_eclipse"));
		assertNull(effect(play.client(), "jujutsu_kaisen_gt_2:l_eclipse"));
		assertEquals(1, play.run("/effect give @s jujutsu_kaisen_gt_2:l_eclipse 60").size(), "the message comes once");
	}

	/**
	 * Against the default max of 20, the values 5, 3 and 1.5 are 25 %, 15 % and 7.5 % health; each
	 * lower band adds stronger debuffs, and setting 20 ends the effect on the next tick.
	 */
	@Test
	void bleedingDebuffsByHealthBandAndEndsAtFullHealth() {
		Play play = new Play();
		play.run("tick 10");
		var p = play.player();
		p.m_21153_(5);
		List<String> out = play.run("/effect give @s jujutsu_kaisen_gt_2:bleeding_effect 60", "tick");
		assertTrue(out.contains("[action bar] You are being injured."), out.toString());
		// In the 25 % band slowness sits at amplifier 3 and blindness has not started yet.
		assertEquals(3, effect(p, "minecraft:slowness").m_19564_());
		assertNull(effect(p, "minecraft:blindness"), "25 % health is above the 20 % band");
		p.m_21153_(3);
		play.run("tick");
		assertEquals(2, effect(p, "minecraft:weakness").m_19564_());
		assertNotNull(effect(p, "minecraft:nausea"));
		assertNotNull(effect(p, "minecraft:blindness"));
		// The bleeding amplifier stays 0 in the 15 % band; only the lowest band raises it.
		assertEquals(0, effect(p, "jujutsu_kaisen_gt_2:bleeding_effect").m_19564_());
		p.m_21153_(1.5F);
		play.run("tick");
		assertEquals(9, effect(p, "jujutsu_kaisen_gt_2:bleeding_effect").m_19564_(), "at 10 % it rises to the top level");
		assertEquals(4, effect(p, "minecraft:weakness").m_19564_());
		p.m_21153_(20);
		play.run("tick");
		assertNull(effect(p, "jujutsu_kaisen_gt_2:bleeding_effect"));
	}

	/**
	 * Starting full (1000 of 1000), the effect banks a little into ThirdEyeSave: 0.1 after ten
	 * ticks.
	 */
	@Test
	void thirdEyeStoresCursedEnergyAtFullAndRefundsItBelow() {
		Play play = new Play();
		energy(play, 1000, 1000);
		play.run("/effect give @s jujutsu_kaisen_gt_2:third_eye_effect infinite", "tick 10");
		assertEquals(0.1, Play.vars(play.player()).ThirdEyeSave, 1e-9);
		play.run("/gamerule gTThirdEyeRegenerationSpeed 1000", "tick 2");
		// At speed 1000 two ticks add 20.0, taking the save from 0.1 to 20.1.
		assertEquals(20.1, Play.vars(play.player()).ThirdEyeSave, 1e-9);
		play.run("/gamerule gtThirdEyeRegLimit 20", "tick");
		assertEquals(20.1, Play.vars(play.player()).ThirdEyeSave, 1e-9, "stops at the limit");
		energy(play, 900, 1000);
		play.run("tick");
		// Below full the bank pays back: 900 + 20 = 920, leaving 20.1 − 20 = 0.1 in ThirdEyeSave.
		assertEquals(920, Play.baseVars(play.player()).PlayerCursePower);
		assertEquals(0.1, Play.vars(play.player()).ThirdEyeSave, 1e-9);
	}

	@Test
	void outputReversalGaugeGrowsThenBurnsOut() {
		Play play = new Play();
		play.run("/effect give @s jujutsu_kaisen_gt_2:output_reversal_effect 10", "tick 10");
		assertEquals(210, effect(play.player(), "jujutsu_kaisen_gt_2:output_reversal_effect").m_19557_());
		assertNull(effect(play.player(), "jujutsucraft:brain_damage"));
		play.run("/effect give @s jujutsu_kaisen_gt_2:output_reversal_effect 10 4", "tick");
		assertEquals(199, effect(play.player(), "jujutsu_kaisen_gt_2:output_reversal_effect").m_19557_(), "burnt out, the gauge no longer grows");
		assertNotNull(effect(play.player(), "jujutsucraft:brain_damage"));
		assertEquals(2000, effect(play.player(), "jujutsucraft:fatigue").m_19557_());
	}

	/**
	 * SpaceAbility 1 and the client name with the section-sign f colour prefix show the technique
	 * was named; changing TechniqueUsing to Red and ticking leaves the name, so it is set only
	 * once.
	 */
	@Test
	void trueDamageNamesTheTechniqueInUseOnce() {
		Play play = new Play();
		Play.vars(play.player()).TechniqueUsing = "Hollow Purple";
		play.run("/effect give @s jujutsucraft:cursed_technique 5", "/effect give @s jujutsu_kaisen_gt_2:true_damage 5", "tick");
		assertEquals(1.0, play.player().getPersistentData().m_128459_("SpaceAbility"));
		assertEquals("\u00A7fHollow Purple", Play.baseVars(play.client()).PlayerSelectCurseTechniqueName);
		Play.vars(play.player()).TechniqueUsing = "Red";
		play.run("tick");
		assertEquals("\u00A7fHollow Purple", Play.baseVars(play.player()).PlayerSelectCurseTechniqueName);
	}

	/**
	 * The player's skill is 1 and the zombie carries the player's UUID as OWNER_UUID;
	 * summon_damage at amplifier 2 then shows on the zombie as physical_damage at amplifier 2 that
	 * reads -1 like other infinite effects, the untagged pig gets none, and armor_shred at 100
	 * still leaves the zombie's attribute at 2.
	 */
	@Test
	void summonDamagePassesToOwnedSummonsAndShredLeavesArmour() {
		Play play = new Play();
		play.run("/summon minecraft:zombie 2 0 0", "/summon minecraft:pig 3 0 0");
		LivingEntity zombie = only(play, "minecraft:zombie"), pig = only(play, "minecraft:pig");
		zombie.getPersistentData().m_128359_("OWNER_UUID", play.player().m_20149_());
		play.player().getPersistentData().m_128347_("skill", 1);
		play.run("/effect give @s jujutsu_kaisen_gt_2:summon_damage 5 2", "/effect give @e[type=minecraft:zombie] jujutsu_kaisen_gt_2:armor_shred 5 100", "tick");
		assertEquals(2, effect(zombie, "jujutsu_kaisen_gt_2:physical_damage").m_19564_());
		assertEquals(-1, effect(zombie, "jujutsu_kaisen_gt_2:physical_damage").m_19557_());
		assertNull(effect(pig, "jujutsu_kaisen_gt_2:physical_damage"), "not owned");
		assertEquals(2, zombie.m_21133_(Attributes.f_22284_));
	}

	/**
	 * revealing_one_hand gives strength at amplifier 1 for 140, ishigori_berserker raises it to 2
	 * and removes itself within a tick, and sure_hit takes health from 20 to 16 but does nothing
	 * more while simple_domain is on.
	 */
	@Test
	void statusEffectsStrengthenAndSureHitIsStoppedBySimpleDomain() {
		Play play = new Play();
		var p = play.player();
		play.run("/effect give @s jujutsu_kaisen_gt_2:revealing_one_hand 10");
		assertEquals(1, effect(p, "minecraft:strength").m_19564_());
		assertEquals(140, effect(p, "minecraft:strength").m_19557_());
		play.run("/effect give @s jujutsu_kaisen_gt_2:ishigori_berserker 40", "tick");
		assertEquals(2, effect(p, "minecraft:strength").m_19564_());
		assertNull(effect(p, "jujutsu_kaisen_gt_2:ishigori_berserker"));
		play.run("/effect give @s jujutsu_kaisen_gt_2:sure_hit 1");
		assertEquals(16, p.m_21223_());
		play.run("/effect clear @s jujutsu_kaisen_gt_2:sure_hit", "/effect give @s jujutsucraft:simple_domain 5", "/effect give @s jujutsu_kaisen_gt_2:sure_hit 1");
		assertEquals(16, p.m_21223_());
	}

	/**
	 * A one-second cooldown lasts 20 ticks: after 19 the client copy reads 1 and the 20th removes
	 * it on both sides, while the infinite rika_cooldown, given with the hide flag true, reads -1
	 * on the client and is removed by command.
	 */
	@Test
	void cooldownMarkersCountDownAndEndOnBothSides() {
		Play play = new Play();
		play.run("/effect give @s jujutsu_kaisen_gt_2:binding_vow_cooldown 1", "/effect give @s jujutsu_kaisen_gt_2:rika_cooldown infinite 1 true", "tick 19");
		assertEquals(1, effect(play.client(), "jujutsu_kaisen_gt_2:binding_vow_cooldown").m_19557_());
		play.run("tick");
		assertNull(effect(play.player(), "jujutsu_kaisen_gt_2:binding_vow_cooldown"));
		assertNull(effect(play.client(), "jujutsu_kaisen_gt_2:binding_vow_cooldown"));
		assertEquals(-1, effect(play.client(), "jujutsu_kaisen_gt_2:rika_cooldown").m_19557_());
		assertEquals(List.of("[chat] Removed effect effect.jujutsu_kaisen_gt_2.rika_cooldown from Dev"), play.run("/effect clear @s jujutsu_kaisen_gt_2:rika_cooldown"));
	}

	/**
	 * Rejected or odd input: a zero duration fails the command's integer check, a marker entity
	 * can't take effects, an unknown id is refused, and a strength value pushed below zero is gone
	 * after one tick.
	 */
	@Test
	void zeroDurationsAndNonLivingTargetsAreHandled() {
		Play play = new Play();
		assertTrue(play.run("/effect give @s jujutsu_kaisen_gt_2:copy 0").get(0).contains("Integer must not be less than 1, found 0"));
		play.run("/summon minecraft:marker");
		assertEquals(List.of("[chat] Unable to apply this effect (target is either immune to effects, or has something stronger)"), play.run("/effect give @e[type=minecraft:marker] jujutsu_kaisen_gt_2:bleeding_effect"));
		assertEquals(List.of("[chat] Can't find element 'jujutsu_kaisen_gt_2:nothing' of type 'minecraft:mob_effect'"), play.run("/effect give @s jujutsu_kaisen_gt_2:nothing"));
		play.run("/effect give @s jujutsu_kaisen_gt_2:revealing_one_hand 2");
		assertEquals(-20, effect(play.player(), "minecraft:strength").m_19557_(), "the code asks for 60 ticks less than the 40 left");
		play.run("tick");
		assertNull(effect(play.player(), "minecraft:strength"));
		// The first clear removes every effect, so the second finds nothing to remove.
		assertEquals(List.of("[chat] Removed every effect from Dev"), play.run("/effect clear @s"));
		assertEquals(List.of("[chat] Target has no effects to remove"), play.run("/effect clear @s"));
	}

	/**
	 * Only the blood ball whose OWNER_UUID matches the player (at x 1) gets ignore_infinity, and
	 * the one at x 20 owned by "other" does not; the loop checks both cases by comparing the two
	 * booleans.
	 */
	@Test
	void ignoreInfinityPassesToOwnBloodBallOnly() {
		Play play = new Play();
		play.run("/summon jujutsucraft:blood_ball 1 0 0 {ForgeData:{OWNER_UUID:\"" + play.player().m_20149_() + "\"}}", "/summon jujutsucraft:blood_ball 20 0 0 {ForgeData:{OWNER_UUID:\"other\"}}",
				"/effect give @s jujutsu_kaisen_gt_2:ignore_infinity 10", "tick");
		for (var ball : play.player().m_9236_().allEntities().stream().filter(e -> "jujutsucraft:blood_ball".equals(e.m_20078_())).toList())
			assertEquals(ball.m_20185_() == 1, effect((LivingEntity) ball, "jujutsu_kaisen_gt_2:ignore_infinity") != null, "at x " + ball.m_20185_());
	}
}
