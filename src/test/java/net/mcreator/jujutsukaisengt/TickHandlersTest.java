/*
 * Tests the add-on's per-tick player and mob handlers by setting base-mod variables, persistent
 * data and effects by hand, stepping Play with tick, and reading the results. The helpers wrap the
 * common reads and writes. effect gives bare ids the jujutsu_kaisen_gt_2 namespace, left turns an
 * absent effect into 0, and base changes the base-mod variables and then syncs them. Each test
 * starts from a fresh Play and usually sets the game rule under test itself, so tests do not
 * depend on one another's rules.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

class TickHandlersTest {
	static MobEffectInstance effect(LivingEntity e, String id) {
		// Any id with a colon is used as given, and a bare one gets the namespace: "cooldown_1"
		// becomes "jujutsu_kaisen_gt_2:cooldown_1".
		return EffectsTest.effect(e, id.contains(":") ? id : "jujutsu_kaisen_gt_2:" + id);
	}

	static int left(LivingEntity e, String id) {
		MobEffectInstance i = effect(e, id);
		// Returns 0 for an absent effect, so a missing effect and one that reads 0 look the same,
		// and tests that must tell them apart use effect.
		return i == null ? 0 : i.m_19557_();
	}

	static void base(Play play, java.util.function.Consumer<net.mcreator.jujutsucraft.network.JujutsucraftModVariables.PlayerVariables> set) {
		var vars = Play.baseVars(play.player());
		set.accept(vars);
		// The sync after the change lets the checks that read play.client() see the new values.
		vars.syncPlayerVariables(play.player());
	}

	@Test
	void separateCooldownsKeepEachSlotsOwnCooldown() {
		Play play = new Play();
		base(play, v -> {
			v.PlayerCurseTechnique = 2;
			v.PlayerCurseTechnique2 = 2;
			v.PlayerSelectCurseTechnique = 1;
			v.PlayerSelectCurseTechniqueCostOrgin = 60;
		});
		// skill 201 keeps slot 1's skill running. With gtSeparatedCooldown, cooldown_1 then reads
		// 61 against a cost of 60, and two ticks later the shared cooldown_time sits one below it.
		play.player().getPersistentData().m_128347_("skill", 201);
		play.run("/gamerule gtSeparatedCooldown true", "tick");
		assertEquals(61, left(play.player(), "cooldown_1"), "slot 1 starts its own cooldown; while its skill runs it is held");
		play.run("tick 2");
		assertEquals(left(play.player(), "cooldown_1") - 1, left(play.player(), "jujutsucraft:cooldown_time"), "the selected slot shows on the shared cooldown");
		// Ending the skill and selecting slot 2 clears the shared cooldown while cooldown_1 counts
		// down 5 ticks to 56. Selecting slot 1 again brings the shared one back at 55 one tick
		// later.
		play.player().getPersistentData().m_128347_("skill", 0);
		base(play, v -> v.PlayerSelectCurseTechnique = 2);
		play.run("tick 5");
		assertNull(effect(play.player(), "jujutsucraft:cooldown_time"), "slot 2 has no cooldown: the shared one is cleared");
		assertEquals(56, left(play.player(), "cooldown_1"));
		base(play, v -> v.PlayerSelectCurseTechnique = 1);
		play.run("tick");
		assertEquals(55, left(play.player(), "jujutsucraft:cooldown_time"));
	}

	@Test
	void cooldownLimitCapsTheBaseCooldownOnceNoTechniqueRuns() {
		Play play = new Play();
		// gtCooldownLimit 1 cuts a 100-second cooldown_time to 10 ticks. A running
		// cursed_technique (20 ticks) holds the cut back, and it applies again once those 20 ticks
		// are over.
		play.run("/gamerule gtCooldownLimit 1", "/effect give @s jujutsucraft:cooldown_time 100", "tick");
		assertTrue(play.run("state").stream().anyMatch(l -> l.startsWith("effects: [") && l.contains("jujutsucraft:cooldown_time amplifier 0 duration 10")));
		play.run("/effect give @s jujutsucraft:cursed_technique 1", "/effect give @s jujutsucraft:cooldown_time 100", "tick 5");
		assertTrue(left(play.player(), "jujutsucraft:cooldown_time") > 1000, "not while a technique runs");
		play.run("tick 15");
		assertEquals(10, left(play.player(), "jujutsucraft:cooldown_time"));
	}

	@Test
	void techniqueLevelMultipliesTheUsesOfEachTechniqueStretch() {
		Play play = new Play();
		// With gTCursedTechniqueLevel 3, starting a technique adds the 10 uses since the last
		// stretch again, times 3: 10 + 30 = 40. Five more uses in the same stretch add nothing
		// extra, giving 45.
		play.run("/gamerule gTCursedTechniqueLevel 3", "tick");
		base(play, v -> v.PlayerTechniqueUsedNumber = 10);
		play.run("/effect give @s jujutsucraft:cursed_technique 1", "tick");
		assertEquals(10 + 10 * 3, Play.baseVars(play.player()).PlayerTechniqueUsedNumber, "10 uses since the last stretch, times the rule");
		base(play, v -> v.PlayerTechniqueUsedNumber += 5);
		play.run("tick 25");
		assertEquals(45, Play.baseVars(play.client()).PlayerTechniqueUsedNumber, "once per stretch");
		play.run("/advancement grant @s only jujutsu_kaisen_gt_2:prodigy_2", "tick");
		base(play, v -> v.PlayerTechniqueUsedNumber += 1);
		play.run("/effect give @s jujutsucraft:cursed_technique 1", "tick");
		assertEquals(46 + 3 * 4, Play.baseVars(play.player()).PlayerTechniqueUsedNumber, "prodigy 2 counts four times");
	}

	@Test
	void simpleDomainHeldDrainsCursedEnergyAndSaysSo() {
		Play play = new Play();
		// Energy 15, SimpleDomainGT 1 and strength amplifier 11 are set first, and without the
		// simple_domain effect only a prompt is shown. With the effect, each tick costs 2 (15 to
		// 13) and applies slowness amplifier 9.
		base(play, v -> {
			v.PlayerCursePower = 15;
			v.PlayerCurseTechnique = 1;
			v.PlayerCurseTechnique2 = 1;
		});
		play.run("tick");
		play.player().getPersistentData().m_128347_("SimpleDomainGT", 1);
		play.run("/effect give @s minecraft:strength 60 11");
		assertEquals(List.of("[action bar] Need to activate Simple Domain"), play.run("tick"));
		play.run("/effect give @s jujutsucraft:simple_domain 5");
		assertEquals(List.of("[action bar] Simple Domain : Unlimited Endurance"), play.run("tick"));
		assertEquals(13, Play.baseVars(play.client()).PlayerCursePower);
		assertEquals(9, effect(play.player(), "minecraft:slowness").m_19564_());
		// Two more costs bring energy to 9, after which it is no longer kept up. Crouching then
		// sets MAGICARMOR to 11 x 1.5 = 16.5.
		play.run("tick 3");
		assertEquals(9, Play.baseVars(play.player()).PlayerCursePower, "below 10 it is no longer kept up");
		assertEquals(List.of(), play.run("tick"));
		play.player().m_20260_(true);
		play.run("tick");
		assertEquals(11 * 1.5, play.player().m_21133_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes.MAGICARMOR.get()), "crouching in it guards by the strength level");
	}

	@Test
	void bindingVowOneAnnouncesTheTechniqueOncePerUse() {
		Play play = new Play();
		// With BindingVow 1 and cnt6 5, a technique start prints the selected name once in chat,
		// raises cnt6 to 6 and starts a 100-tick binding_vow_cooldown.
		base(play, v -> v.PlayerSelectCurseTechniqueName = "Cleave");
		Play.vars(play.player()).BindingVow = 1;
		play.player().getPersistentData().m_128347_("cnt6", 5);
		play.run("/effect give @s jujutsucraft:cursed_technique 1");
		assertEquals(List.of("[chat] [Dev] Cleave"), play.run("tick 3"));
		assertEquals(6, play.player().getPersistentData().m_128459_("cnt6"), "raised to gtRevealingOneHand");
		assertEquals(100, left(play.player(), "binding_vow_cooldown"));
	}

	@Test
	void burnoutHealingCostsEnergyAndEndsInstabilityWithAReversal() {
		Play play = new Play();
		base(play, v -> v.PlayerCursePower = 100);
		// Burnout healing with the reversal costs energy: 100 drops to 90 after the first step and
		// to 40 by the time unstable has burnt out. Unstable, cooldown_time and UnstableAfter are
		// cleared, and a long output_reversal_effect follows.
		play.run("key burnout_reversal", "/effect give @s jujutsucraft:unstable 15", "/effect give @s jujutsucraft:cooldown_time 100", "key jujutsucraft:reverse_cursed_technique 50");
		assertNotNull(effect(play.player(), "burntout_button"));
		assertEquals(90, Play.baseVars(play.client()).PlayerCursePower);
		play.run("key jujutsucraft:reverse_cursed_technique 350");
		assertNull(effect(play.player(), "jujutsucraft:unstable"));
		assertNull(effect(play.player(), "jujutsucraft:cooldown_time"));
		assertEquals(40, Play.baseVars(play.player()).PlayerCursePower, "10 a tick until the instability is burnt out");
		assertTrue(left(play.player(), "output_reversal_effect") > 1000);
		assertEquals(0, play.player().getPersistentData().m_128459_("UnstableAfter"));
	}

	@Test
	void reversalHealingRaisesTheBrainUnlessOutputIsReversed() {
		Play play = new Play();
		base(play, v -> v.PlayerCursePower = 20);
		// With PRESS_RH set, the zone raises the brain by 1 a tick (to 2 after 2 ticks) for 5
		// energy a tick (20 to 10). Outside the zone it rises only 0.1 in a tick, and
		// output_reversal_effect stops it with a message.
		play.player().getPersistentData().m_128379_("PRESS_RH", true);
		play.run("/effect give @s jujutsucraft:zone 10", "tick 2");
		assertEquals(2, Play.vars(play.client()).PlayerBrain, 1e-9, "1 a tick in the zone");
		assertEquals(10, Play.baseVars(play.player()).PlayerCursePower);
		assertNotNull(effect(play.player(), "reversal_technique_button"));
		play.run("/effect clear @s jujutsucraft:zone", "tick");
		assertEquals(2.1, Play.vars(play.player()).PlayerBrain, 1e-9);
		play.run("/effect give @s jujutsu_kaisen_gt_2:output_reversal_effect 10");
		assertEquals(List.of("[action bar] Unable to Heal Reversal Technique"), play.run("tick"));
		assertEquals(2.1, Play.vars(play.player()).PlayerBrain, 1e-9);
	}

	@Test
	void outputFollowsZoneAndWeaknessAndFeedsReverseTechnique() {
		Play play = new Play();
		base(play, v -> {
			v.PlayerCursePower = 10;
			v.PlayerCursePowerMAX = 100;
		});
		// instant_health, which joining entities receive, is cleared first so it cannot heal the
		// player back above the health of 10 set below.
		play.run("/effect clear @s minecraft:instant_health", "/gamerule gtCursedEnergyMax false");
		play.player().m_21153_(10);
		play.player().getPersistentData().m_128379_("PRESS_M", true);
		// With PRESS_M set, zone amplifier 1 and weakness amplifier 0 give Output 120, and outside
		// the zone Output falls to 80.
		play.run("/effect give @s jujutsucraft:zone 10 1", "/effect give @s minecraft:weakness 10 0", "tick");
		assertEquals(120, Play.vars(play.player()).Output);
		// While the reverse technique heals, energy rises by Output / 100 each tick: 10 + 120 /
		// 100 = 11.2.
		play.run("/effect give @s jujutsucraft:reverse_cursed_technique 10 2", "tick");
		assertEquals(11.2, Play.baseVars(play.player()).PlayerCursePower, 1e-9, "output / 100 a tick while healing");
		assertEquals(0, effect(play.player(), "jujutsucraft:reverse_cursed_technique").m_19564_(), "at full output the reverse technique goes back to its base level");
		play.run("/effect clear @s jujutsucraft:zone", "tick");
		assertEquals(80, Play.vars(play.player()).Output);
		// brain_damage brings fatigue at amplifier 99, and the fatigue ends once brain_damage is
		// cleared.
		play.run("/effect give @s jujutsucraft:brain_damage 10", "tick");
		assertEquals(99, effect(play.player(), "jujutsucraft:fatigue").m_19564_(), "brain damage tires (gtFatigue)");
		play.run("/effect clear @s jujutsucraft:brain_damage", "tick");
		assertNull(effect(play.player(), "jujutsucraft:fatigue"));
		// A stored selected name of "Granite Blast2" is rewritten to "Granite Beam" within a tick,
		// and the client sees it.
		base(play, v -> v.PlayerSelectCurseTechniqueName = "Granite Blast2");
		play.run("tick");
		assertEquals("Granite Beam", Play.baseVars(play.client()).PlayerSelectCurseTechniqueName);
	}

	@Test
	void copyKeepsRikaAndItsTechniqueAndRikaLingers() {
		Play play = new Play();
		// Both slots hold Copy (5). With gtOriginalCopy2 on the Rika flag stays off, and with it
		// off the flag is set on the next tick.
		base(play, v -> v.PlayerCurseTechnique = v.PlayerCurseTechnique2 = 5);
		play.run("tick");
		assertFalse(Play.vars(play.client()).CursedTechniqueRika, "with both copy rules on O32 acts, not O3");
		play.run("/gamerule gtOriginalCopy2 false", "tick");
		assertTrue(Play.vars(play.client()).CursedTechniqueRika, "Copy (5) holds Rika");
		// mastery_domain_expansion with slot 20 selected names "Authentic Mutual Love". Without
		// Rika manifested, the second technique snaps back to 5.
		play.run("/advancement grant @s only jujutsucraft:mastery_domain_expansion");
		base(play, v -> {
			v.PlayerCurseTechnique2 = 2;
			v.PlayerSelectCurseTechnique = 20;
		});
		play.run("tick");
		assertEquals(5, Play.baseVars(play.client()).PlayerCurseTechnique2, "without Rika manifested no other technique is kept");
		assertEquals("Authentic Mutual Love", Play.baseVars(play.player()).PlayerSelectCurseTechniqueName);
		// rika_3 is not given while rika_1 has 300 seconds left. With 100 seconds left it is, and
		// reads 1210.
		play.run("/effect give @s jujutsu_kaisen_gt_2:rika_1 300", "tick");
		assertNull(effect(play.player(), "rika_3"), "not while Rika has long to stay");
		play.run("/effect clear @s jujutsu_kaisen_gt_2:rika_1", "/effect give @s jujutsu_kaisen_gt_2:rika_1 100", "tick");
		assertEquals(1210, left(play.player(), "rika_3"));
	}

	@Test
	void tenShadowsSummonsTakeTheirOwnersStrengthOnceAndChantsReachTheTarget() {
		Play play = new Play();
		play.run("/summon jujutsucraft:toad 2 0 0", "/summon minecraft:zombie 3 0 0");
		// Both mobs are Dev's, but only the Ten Shadows toad copies strength amplifier 2 with no
		// end (-1). It also gets max health 10 + 20 and armour 1 from POWERENERGY 10, and the
		// zombie gets none of it.
		LivingEntity toad = EffectsTest.only(play, "jujutsucraft:toad"), zombie = EffectsTest.only(play, "minecraft:zombie");
		toad.getPersistentData().m_128359_("OWNER_UUID", play.player().m_20149_());
		zombie.getPersistentData().m_128359_("OWNER_UUID", play.player().m_20149_());
		play.player().m_21051_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes.POWERENERGY.get()).m_22100_(10);
		play.run("/effect give @s minecraft:strength 60 2", "tick");
		assertEquals(2, effect(toad, "minecraft:strength").m_19564_());
		assertEquals(-1, effect(toad, "minecraft:strength").m_19557_());
		assertEquals(10 + 20, toad.m_21233_());
		assertEquals(1, toad.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_), 1e-9);
		assertNull(effect(zombie, "minecraft:strength"), "only Ten Shadows summons");
		play.run("/effect give @s minecraft:strength 60 5", "tick");
		assertEquals(2, effect(toad, "minecraft:strength").m_19564_(), "once per summon");
		toad.m_21153_(2);
		play.run("tick");
		assertNotNull(effect(toad, "minecraft:glowing"), "a summon at a quarter of its health shows (gtTenshadowsChange)");
		// With the zombie as GetTargetUID and Chanting1 20, the tick prints the chant's line in
		// chat.
		play.player().getPersistentData().m_128359_("GetTargetUID", zombie.m_20149_());
		play.player().getPersistentData().m_128347_("Chanting1", 20);
		assertEquals(List.of("[chat] At the station, midst the thrall"), play.run("tick"));
	}

	@Test
	void chosoGrowsIntoTsunamiWingKingAndTheGuardianSatellite() {
		Play play = new Play();
		var p = play.player();
		// Choso (10) with 50000 uses, 1000 energy, the leveling rule and sorcerer_grade_1 earns
		// three growth advancements in one tick. Adrenaline rush still needs special grade.
		base(play, v -> {
			v.PlayerCurseTechnique2 = 10;
			v.PlayerCurseTechnique = 10;
			v.PlayerCursePower = 1000;
			v.PlayerTechniqueUsedNumber = 50000;
		});
		play.run("/gamerule gtLevelingSystem true", "/advancement grant @s only jujutsucraft:sorcerer_grade_1", "tick");
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:blood_tsunami"));
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:maximum_wing_king"));
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:maximum_guardian_satellite"));
		assertFalse(EffectsTest.done(play, "jujutsu_kaisen_gt_2:maximum_adrenaline_rush"), "needs special grade");
		// skill 1016 with cnt1 15 gives can_tsunami amplifier 1. skill 1018 then starts a 100-tick
		// wing_king_effect for 400 energy (1000 to 600).
		p.getPersistentData().m_128347_("skill", 1016);
		p.getPersistentData().m_128347_("cnt1", 15);
		play.run("tick");
		assertEquals(1, effect(p, "can_tsunami").m_19564_());
		p.getPersistentData().m_128347_("skill", 1018);
		play.run("tick");
		assertEquals(100, left(p, "wing_king_effect"));
		assertEquals(600, Play.baseVars(play.client()).PlayerCursePower, "wing king costs 400");
		p.getPersistentData().m_128347_("skill", 0);
		// An idle blood ball owned by Dev takes skill 1018 to circle him for 1 energy (600 to
		// 599). It ticks after its owner, so its wing_king_cooldown already reads 199.
		play.run("/effect clear @s jujutsu_kaisen_gt_2:wing_king_effect", "/summon jujutsucraft:blood_ball 1 0 0");
		LivingEntity ball = EffectsTest.only(play, "jujutsucraft:blood_ball");
		ball.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
		play.run("tick");
		assertEquals(1018, ball.getPersistentData().m_128459_("skill"), "an idle blood ball circles its owner");
		assertEquals(199, left(ball, "wing_king_cooldown"), "the ball ticks after its owner");
		assertEquals(599, Play.baseVars(p).PlayerCursePower);
		// Under high_blood_pressure the ball copies the owner's skill 1005, and the technique cost
		// reads 400.
		p.getPersistentData().m_128347_("skill", 1005);
		play.run("/effect give @s jujutsu_kaisen_gt_2:high_blood_pressure 60", "tick");
		assertEquals(1005, ball.getPersistentData().m_128459_("skill"), "under high blood pressure it shoots with its owner");
		assertEquals(400, Play.baseVars(p).PlayerSelectCurseTechniqueCost);
		// Technique 24 with skill 2408 and cnt6 1 prints the chant stage's name once, and the next
		// tick prints nothing.
		base(play, v -> v.PlayerCurseTechnique = 24);
		p.getPersistentData().m_128347_("skill", 2408);
		p.getPersistentData().m_128347_("cnt6", 1);
		assertTrue(play.run("tick").contains("[chat] \u66F8\u7D00 / The Chronicles"), "Uraume names each stage of the chant once");
		assertEquals(List.of(), play.run("tick"));
	}

	@Test
	void domainsStrikeTheNeutralizedAndClashWithEachOther() {
		Play play = new Play();
		var p = play.player();
		// A domain radius of 10 covers the zombie 3 blocks away. neutralization marks it, and
		// instant_health is cleared so the sure hit is not healed away.
		net.mcreator.jujutsucraft.network.JujutsucraftModVariables.MapVariables.get(p.m_9236_()).DomainExpansionRadius = 10;
		play.run("/summon minecraft:zombie 3 0 0");
		LivingEntity zombie = EffectsTest.only(play, "minecraft:zombie");
		zombie.getPersistentData().m_128347_("friend_num", 1);
		base(play, v -> {
			v.PlayerCurseTechnique = v.PlayerCurseTechnique2 = 2;
			v.PlayerSelectCurseTechnique = 20;
			v.PlayerSelectCurseTechniqueName = "Domain Expansion";
		});
		play.run("/effect give @s jujutsucraft:domain_expansion 10 1", "/effect give @e[type=minecraft:zombie] jujutsucraft:neutralization 10", "/effect clear @e[type=minecraft:zombie] minecraft:instant_health", "tick");
		// The sure hit takes technique 2 as its amplifier and strikes once, leaving the zombie
		// below 17. Each later tick wears off 0.02 more.
		assertEquals(2, effect(zombie, "sure_hit").m_19564_(), "the sure hit carries the technique");
		float health = zombie.m_21223_();
		assertTrue(health < 17, "the sure hit strikes once");
		play.run("tick");
		assertEquals(health - 0.02, zombie.m_21223_(), 1e-4, "the domain wears the neutralized down");
		assertEquals("jujutsugt.domain2", Play.baseVars(p).PlayerSelectCurseTechniqueName);
		// Giving the zombie its own domain and skill 220 starts domain_clash on both. A tick later
		// Dev's domain is raised to amplifier 2, with as much time left as the zombie's.
		zombie.getPersistentData().m_128347_("skill", 220);
		play.run("/effect give @e[type=minecraft:zombie] jujutsucraft:domain_expansion 60", "tick");
		assertNotNull(effect(p, "domain_clash"));
		assertNotNull(effect(zombie, "domain_clash"));
		play.run("tick");
		assertEquals(2, effect(p, "jujutsucraft:domain_expansion").m_19564_(), "the weaker domain is pushed to hold out as long");
		assertEquals(left(zombie, "jujutsucraft:domain_expansion"), left(p, "jujutsucraft:domain_expansion"));
	}

	@Test
	void mobsWithDomainLimitSpendCursedEnergyOnTheirDomain() {
		Play play = new Play();
		// Under gtMobDomainLimit, MaxMobCE is strength amplifier 2 x 20 health = 40.
		play.run("/gamerule gtMobDomainLimit true", "/summon minecraft:zombie 3 0 0", "/effect give @e[type=minecraft:zombie] minecraft:strength 60 2", "/effect give @e[type=minecraft:zombie] minecraft:resistance 60 1", "tick");
		LivingEntity zombie = EffectsTest.only(play, "minecraft:zombie");
		assertEquals(2 * 20, zombie.getPersistentData().m_128459_("MaxMobCE"), "strength level times health");
		// At MobCurseEnergy 30 and health 8 of 20, KnowReverse lets it heal. The energy becomes 30
		// - 0.04 (a thousandth of 40) - 5 + 0.5.
		zombie.getPersistentData().m_128347_("MobCurseEnergy", 30);
		zombie.getPersistentData().m_128379_("KnowReverse", true);
		zombie.m_21153_(8);
		play.run("/effect give @e[type=minecraft:zombie] jujutsucraft:domain_expansion 60", "tick");
		assertNotNull(effect(zombie, "jujutsucraft:reverse_cursed_technique"), "below half health it heals itself");
		assertEquals(30 - 0.04 - 5 + 0.5, zombie.getPersistentData().m_128459_("MobCurseEnergy"), 1e-9, "the domain drains a thousandth, healing 5, then it recovers half a point");
		// At 0 energy the domain breaks. An owned zombie is skipped, so the MaxMobCE of 0 set by
		// hand stays.
		zombie.getPersistentData().m_128347_("MobCurseEnergy", 0);
		play.run("tick");
		assertNull(effect(zombie, "jujutsucraft:domain_expansion"), "out of cursed energy the domain breaks");
		zombie.getPersistentData().m_128359_("OWNER_UUID", play.player().m_20149_());
		zombie.getPersistentData().m_128347_("MaxMobCE", 0);
		play.run("tick");
		assertEquals(0, zombie.getPersistentData().m_128459_("MaxMobCE"), "an owned summon is left out");
	}

	@Test
	void trueDamageLeavesTheTickOfAMobWithoutAttackDamageRunning() {
		Play play = new Play();
		// true_damage for 5 seconds runs out within 100 ticks, so the pig's tick keeps running
		// though a pig deals no attack damage.
		play.run("/summon minecraft:pig 1 0 0", "/effect give @e[type=minecraft:pig] jujutsu_kaisen_gt_2:true_damage 5", "tick 100");
		assertNull(effect(EffectsTest.only(play, "minecraft:pig"), "true_damage"), "its ticks ran the effect out");
	}

	@Test
	void progressionRaisesLevelStrengthGradeAndMaxEnergyByTheRules() {
		Play play = new Play();
		var p = play.player();
		// Limitless (2) with 420 uses and one Sukuna finger earns special_grade_4, and the next
		// tick sets level 21.
		base(play, v -> {
			v.PlayerCurseTechnique = 2;
			v.PlayerTechniqueUsedNumber = 420;
		});
		play.run("/advancement grant @s only jujutsucraft:sukuna_finger_1", "tick");
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:special_grade_4"), "one finger makes a special grade (gTTheStrongest)");
		play.run("tick");
		assertEquals(21, Play.baseVars(play.client()).PlayerLevel, "with a level floor");
		// gTSuperEasy 1 makes strength amplifier 420 / (2 x 1 x 21) = 10. With
		// gtCursedEnergyIncrease, max energy follows the uses to 420, and gTCursedEnergyLimit 300
		// does not lower it.
		play.run("/gamerule gTSuperEasy 1", "/gamerule gtCursedEnergyIncrease true", "/gamerule gtCursedEnergyMax false", "/advancement grant @s only jujutsu_kaisen_gt_2:cursed_energy_vast", "tick 2");
		assertEquals(10, effect(p, "minecraft:strength").m_19564_(), "uses / (2 * rule * level)");
		assertTrue(EffectsTest.done(play, "jujutsucraft:sorcerer_grade_3"));
		assertFalse(EffectsTest.done(play, "jujutsucraft:sorcerer_grade_2_semi"));
		assertEquals(420, Play.baseVars(p).PlayerCursePowerMAX, "max energy grows with the uses (gtCursedEnergyIncrease)");
		play.run("/gamerule gTCursedEnergyLimit 300", "tick");
		assertEquals(420, Play.baseVars(p).PlayerCursePowerMAX, "the limit only holds growth back");
		assertEquals(90, Play.vars(p).cursed_energy_control, "strength 10 and above lowers the control to 90");
		play.run("/gamerule gtLevelingSystem true");
		// Each pass removes zone and gives a fresh 6001-tick zone, which counts as one black
		// flash. After the loop curse_energy_ultilize is earned, and max energy exceeds its base
		// by 11 x 100.
		for (int i = 0; i < 4; i++) {
			p.m_21195_(net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.ZONE.get());
			p.m_7292_(new MobEffectInstance(net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.ZONE.get(), 6001));
			play.run("tick");
			if (i == 2)
				assertEquals(3, p.getPersistentData().m_128459_("BlackFlashHits"), "each black flash starts a 6000-tick zone");
		}
		play.run("tick");
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:curse_energy_ultilize"));
		assertEquals(11 * 100, p.m_21133_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()) - p.m_21051_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22115_(), 1e-9);
	}

	@Test
	void randomFormerAndTechniqueSwitchKeepTheirOwnValues() {
		Play play = new Play();
		var p = play.player();
		// gTRandomCEF rolls CurseEnergyFormer once, a multiple of 100 from 100 to 1000, copies it
		// to PlayerCursePowerFormer on the client, and keeps it on later ticks.
		play.run("/gamerule gTRandomCEF true", "tick 2");
		double former = Play.vars(p).CurseEnergyFormer;
		assertTrue(former >= 100 && former <= 1000 && former % 100 == 0, "rolled once in hundreds");
		assertEquals(former, Play.baseVars(play.client()).PlayerCursePowerFormer);
		play.run("tick 3");
		assertEquals(former, Play.vars(p).CurseEnergyFormer);
		// Technique 7 prints the change message and is written to CURSEDTECHNIQUE0.
		// CursedTechniqueSwitch 1 then takes the second slot's technique, which here is 0.
		base(play, v -> v.PlayerCurseTechnique = 7);
		assertEquals(List.of("[chat] Changing Technique..."), play.run("tick"));
		assertEquals(7, p.m_21051_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE0.get()).m_22115_());
		Play.vars(p).CursedTechniqueSwitch = 1;
		play.run("tick");
		assertEquals(0, Play.baseVars(p).PlayerCurseTechnique, "switching to the second slot takes its technique");
	}

	@Test
	void aHeldTechniqueNumberNamesTheSecondTechnique() {
		Play play = new Play();
		// An ordinary book gets no CT_Num. The second technique book is given 1 when it has none,
		// which names Shrine, and CT_Num 16 names "Adaption".
		play.run("/give @s minecraft:book", "tick 2");
		assertFalse(play.player().m_21205_().m_41784_().m_128441_("CT_Num"), "an ordinary item gets no number");
		assertEquals("", Play.vars(play.player()).CursedTechniqueName2);
		play.run("/clear @s", "/give @s jujutsu_kaisen_gt_2:second_cursed_technique_book");
		var stack = play.player().m_21205_();
		play.run("tick 2");
		assertEquals(1, stack.m_41783_().m_128459_("CT_Num"), "a book without a number counts as the first");
		assertEquals("Shrine", Play.vars(play.player()).CursedTechniqueName2);
		stack.m_41783_().m_128347_("CT_Num", 16);
		play.run("tick");
		assertEquals("Adaption", Play.vars(play.player()).CursedTechniqueName2);
		// DamageDeal 12 is still there after 18 ticks and is 0 after 18 + 3 = 21.
		Play.vars(play.player()).DamageDeal = 12;
		play.run("tick 18");
		assertEquals(12, Play.vars(play.player()).DamageDeal);
		play.run("tick 3");
		assertEquals(0, Play.vars(play.player()).DamageDeal, "the damage dealt is forgotten 20 ticks later");
	}

	static List<String> inventory(LivingEntity p) {
		// Lists each non-empty stack as "<count> <item id>" in inventory order, so equality checks
		// fix both order and amounts.
		return ((net.minecraft.world.entity.player.Player) p).m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(s -> s.m_41613_() + " " + s.m_41720_()).toList();
	}

	@Test
	void tenShadowsTotalityGivesItsItemAndEndlessEffectOnce() {
		Play play = new Play();
		var p = play.player();
		base(play, v -> v.PlayerCurseTechnique = v.PlayerCurseTechnique2 = 6);
		// With both stages at -2 and gtTotalityMegumi on, the ox and serpent totalities become
		// endless (-1) and each item is given once, while the deer gets nothing.
		p.getPersistentData().m_128347_("TenShadowsTechnique10", -2);
		p.getPersistentData().m_128347_("TenShadowsTechnique5", -2);
		play.run("tick 2");
		assertNull(effect(p, "piercing_ox_totality"), "only under gtTotalityMegumi");
		play.run("/gamerule gtTotalityMegumi true", "tick 3");
		assertEquals(-1, left(p, "piercing_ox_totality"));
		assertEquals(-1, left(p, "great_serpent_totality"));
		assertNull(effect(p, "round_deer_totality"), "the deer is not released");
		assertEquals(List.of("1 jujutsu_kaisen_gt_2:piercing_ox_item", "1 jujutsu_kaisen_gt_2:great_serpent_item"), inventory(p));
		// A toad given piercing_ox_totality keeps its star_rage at amplifier 2.
		play.run("/summon jujutsucraft:toad 2 0 0", "/effect give @e[type=jujutsucraft:toad] jujutsu_kaisen_gt_2:piercing_ox_totality 10", "tick 3");
		assertEquals(2, effect(EffectsTest.only(play, "jujutsucraft:toad"), "jujutsucraft:star_rage").m_19564_(), "a toad's star rage stays at 2");
	}

	@Test
	void tutorialDropsTheStatsItemOnceAndMaxEnergyIsFormerTimesStrengthTimesCap() {
		Play play = new Play();
		var p = play.player();
		// The base max energy is former 100 x (strength amplifier 1 + 1) x cap 3 = 600, and the
		// client reads 600. The tutorial drops exactly one stats item.
		base(play, v -> v.PlayerCursePowerFormer = 100);
		play.run("/gamerule gtMaxCursedEnergyCap 3", "/effect give @s minecraft:strength 60 1", "tick 3");
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:advancement_tutorial"));
		assertEquals(1, p.m_9236_().allEntities().stream().filter(e -> e instanceof net.minecraft.world.entity.item.ItemEntity i && i.m_32055_().m_41720_().toString().equals("jujutsu_kaisen_gt_2:jujutsu_craft_stats")).count());
		assertEquals(100 * 2 * 3, p.m_21051_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22115_());
		assertEquals(600, Play.baseVars(play.client()).PlayerCursePowerMAX);
	}

	@Test
	void yutasOwnRikaKeepsRikaUpGivesHisRingOnceAndHerLeavingEndsIt() {
		Play play = new Play();
		var p = play.player();
		play.run("/summon jujutsucraft:rika_2 2 0 0");
		EffectsTest.only(play, "jujutsucraft:rika_2").getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
		base(play, v -> v.PlayerCurseTechnique = 5);
		// Yuta (5) with his own Rika out gets the ring message and complete_manifestation, and
		// rika_2 is kept at 30. After she dies, rika_1 lasts 9 more ticks and ends on the 10th,
		// and the ring stays given once.
		play.run("/effect give @s jujutsu_kaisen_gt_2:authentic_cursed_technique infinite 5", "/effect give @s jujutsu_kaisen_gt_2:rika_1 300");
		assertTrue(play.run("tick 5").stream().anyMatch(l -> l.startsWith("[chat] While connected to Rika through his ring")));
		assertTrue(EffectsTest.done(play, "jujutsu_kaisen_gt_2:complete_manifestation"));
		assertEquals(30, left(p, "rika_2"), "kept up while she is out");
		play.run("/kill @e[type=jujutsucraft:rika_2]", "tick 9");
		assertNotNull(effect(p, "rika_1"));
		play.run("tick");
		assertNull(effect(p, "rika_1"), "once rika_2 runs low without her, rika_1 ends");
		assertEquals(1, inventory(p).stream().filter(s -> s.equals("1 jujutsu_kaisen_gt_2:okkotsu_ring")).count(), "the ring is given once");
	}

	@Test
	void sealsOnTheHeldItemStopTechniquesAndPhysicalAttacks() {
		Play play = new Play();
		var p = play.player();
		// Under the leveling rule, a held book with cursed_technique_seal stops a running
		// technique with a message and adds unstable. Slot 2 holds a book with both seals, which
		// also clears cursed_technique and sets cooldown_time_combat to amplifier 9.
		play.run("/gamerule gtLevelingSystem true", "/give @s minecraft:book{Enchantments:[{id:\"jujutsu_kaisen_gt_2:cursed_technique_seal\",lvl:1s}]}", "/effect give @s jujutsucraft:cursed_technique 10");
		assertEquals(List.of("[action bar] Cannot Use Cursed Technique"), play.run("tick"));
		assertNotNull(effect(p, "jujutsucraft:unstable"));
		play.run("/give @s minecraft:book{Enchantments:[{id:\"jujutsu_kaisen_gt_2:cursed_technique_seal\",lvl:1s},{id:\"jujutsu_kaisen_gt_2:physical_attack_seal\",lvl:1s}]}", "slot 2");
		assertEquals(List.of("[action bar] Cannot Use Physical Attacks", "[action bar] Cannot Use Moves"), play.run("tick"));
		assertNull(effect(p, "jujutsucraft:cursed_technique"));
		assertEquals(9, effect(p, "jujutsucraft:cooldown_time_combat").m_19564_());
	}

	@Test
	void aCopiedTechniqueInTheOffHandBecomesTheTechniqueAndIsUsedUp() {
		Play play = new Play();
		// skill 250 in the off hand becomes technique round(250 / 100) = 3, since Math.round
		// rounds 2.5 up. It also sets CursedTechniqueSwitch to -1 and uses up the item.
		play.run("/give @s jujutsucraft:copied_cursed_technique{skill:250.0d}", "swap", "tick");
		assertEquals(3, Play.baseVars(play.player()).PlayerCurseTechnique, "round(250 / 100)");
		assertEquals(-1, Play.vars(play.player()).CursedTechniqueSwitch);
		assertTrue(play.player().m_21206_().m_41619_());
		play.run("/give @s jujutsucraft:copied_cursed_technique{skill:250.0d}", "swap", "tick");
		assertFalse(play.player().m_21206_().m_41619_(), "the used item's cooldown keeps the next one");
	}

	@Test
	void yutaCopiesTheTechniqueOfTheImitateItemInHisOffHand() {
		Play play = new Play();
		// As Yuta with both copy rules off, a copy item in the main hand is ignored. Swapped to
		// the off hand, skill 300 gives second technique 3.
		play.run("/goatjoct set Dev Yuta", "/gamerule gtOriginalCopy2 false", "/gamerule gTLimitCopy false", "tick", "/give @s jujutsucraft:copied_cursed_technique{skill:300.0d}", "tick");
		assertEquals(5, Play.baseVars(play.player()).PlayerCurseTechnique2, "not from the main hand");
		play.run("swap", "tick");
		assertEquals(3, Play.baseVars(play.player()).PlayerCurseTechnique2);
	}

	@Test
	void thePlayerPicksUpTheTutorialsStatsItemOnceItsPickUpDelayIsOver() {
		Play play = new Play();
		// The tutorial's stats item lands in the inventory on the 12th tick and not before.
		play.run("tick 11");
		assertEquals(List.of(), inventory(play.player()));
		play.run("tick");
		assertEquals(List.of("1 jujutsu_kaisen_gt_2:jujutsu_craft_stats"), inventory(play.player()));
	}
}
