/*
 * Tests the mod's key bindings by pressing them through Play and reading persistent data flags and
 * numbers, variables and effects on the server player and the client. Some state exists only while
 * a key is down, so a client-tick listener, registered once when the class loads, samples the
 * current probe at the end of each client tick. held installs the probe, presses the key, removes
 * the probe and returns the samples joined by commas.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;

class KeysTest {
	/**
	 * Shared by every test in the class; held clears it before each press.
	 */
	private static final List<String> seen = new ArrayList<>();
	private static Supplier<String> probe;

	static {
		// Only END-phase ticks are sampled, so each client tick while a probe is set adds one
		// entry.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, TickEvent.ClientTickEvent.class, e -> {
			if (probe != null && e.phase == TickEvent.Phase.END)
				seen.add(probe.get());
		});
	}

	/** Holds the key for one game tick; returns what the probe saw while it was down. */
	static String held(Play play, String key, Supplier<String> what) {
		seen.clear();
		probe = what;
		play.run("key " + key + " 50");
		// Removed right after the press so later ticks in the test add nothing to seen.
		probe = null;
		// A single sample has no comma, so an expected value such as "1.0 1.0" also checks that
		// exactly one client tick ended while the key was down.
		return String.join(",", seen);
	}

	static double num(Entity e, String key) {
		return e.getPersistentData().m_128459_(key);
	}

	static boolean flag(Entity e, String key) {
		return e.getPersistentData().m_128471_(key);
	}

	/**
	 * Adds the mod's namespace before the registry lookup in EffectsTest.effect.
	 */
	static boolean has(LivingEntity e, String effect) {
		return EffectsTest.effect(e, "jujutsu_kaisen_gt_2:" + effect) != null;
	}

	@Test
	void simpleDomainIsOnWhileHeldOnBothSides() {
		Play play = new Play();
		assertEquals("1.0 1.0", held(play, "simple_domain_button", () -> num(play.player(), "SimpleDomainGT") + " " + num(play.client(), "SimpleDomainGT")));
		assertEquals(0, num(play.player(), "SimpleDomainGT") + num(play.client(), "SimpleDomainGT"));
	}

	/**
	 * Without the two advancements neither key does anything. With them, the server sets PRESS_RH
	 * and counts SEclipseC to 1 while the client stays false and 0, and both reset once the key is
	 * released.
	 */
	@Test
	void reversalHealAndSolarEclipseNeedTheirAdvancementAndCountOnTheServerOnly() {
		Play play = new Play();
		assertEquals("false", held(play, "reversal_heal", () -> "" + flag(play.player(), "PRESS_RH")));
		assertEquals("0.0", held(play, "solar_eclipse", () -> "" + num(play.player(), "SEclipseC")));
		play.run("/advancement grant @s only jujutsu_kaisen_gt_2:positive_output_advancement", "/advancement grant @s only jujutsucraft:reverse_cursed_technique_2");
		assertEquals("true false", held(play, "reversal_heal", () -> flag(play.player(), "PRESS_RH") + " " + flag(play.client(), "PRESS_RH")));
		assertFalse(flag(play.player(), "PRESS_RH"));
		assertEquals("1.0 0.0", held(play, "solar_eclipse", () -> num(play.player(), "SEclipseC") + " " + num(play.client(), "SEclipseC")));
		assertEquals(0, num(play.player(), "SEclipseC"));
	}

	/**
	 * With PlayerCurseTechnique2 set to 6 and synced and the name set, the key prints the name and
	 * copies 6 into skill_domain only once gtSureHitSwap is on.
	 */
	@Test
	void sureHitSwapTakesTheSecondTechniqueOnlyWithItsRule() {
		Play play = new Play();
		Play.baseVars(play.player()).PlayerCurseTechnique2 = 6;
		Play.baseVars(play.player()).syncPlayerVariables(play.player());
		Play.vars(play.player()).CursedTechniqueName = "Ten Shadows";
		assertEquals(List.of(), play.run("key surehit_swap"));
		assertEquals(0, num(play.player(), "skill_domain"));
		play.run("/gamerule gtSureHitSwap true");
		assertEquals(List.of("[chat] Sure-Hit : Ten Shadows"), play.run("key surehit_swap"));
		assertEquals(6, num(play.player(), "skill_domain"));
	}

	@Test
	void burnoutReversalSwitchesBurnoutHealingOnAndOff() {
		Play play = new Play();
		play.run("key burnout_reversal");
		assertTrue(flag(play.player(), "GT_BURNT") && flag(play.client(), "GT_BURNT"));
		play.run("key burnout_reversal");
		assertFalse(flag(play.player(), "GT_BURNT") || flag(play.client(), "GT_BURNT"));
	}

	/**
	 * Two next presses give 2 and a previous press gives 1, starting BindingVowTimer on both
	 * sides; five more next presses stop at 4, and while binding_vow_cooldown runs the default key
	 * leaves it at 4.
	 */
	@Test
	void bindingVowKeysStepWithinTheVowsUnlessOnCooldown() {
		Play play = new Play();
		play.run("key next_binding_vow", "key next_binding_vow");
		assertEquals(2, Play.vars(play.client()).BindingVow);
		play.run("key previous_binding_vow");
		assertEquals(1, Play.vars(play.player()).BindingVow);
		assertTrue(num(play.player(), "BindingVowTimer") >= 1 && num(play.client(), "BindingVowTimer") >= 1);
		assertTrue(play.run("state").stream().anyMatch(l -> l.contains("BindingVow:1.0")));
		play.run("key default_binding_vow", "key previous_binding_vow");
		assertEquals(0, Play.vars(play.player()).BindingVow);
		play.run("key next_binding_vow", "key next_binding_vow", "key next_binding_vow", "key next_binding_vow", "key next_binding_vow");
		assertEquals(4, Play.vars(play.client()).BindingVow);
		play.run("/effect give @s jujutsu_kaisen_gt_2:binding_vow_cooldown 5", "tick", "key default_binding_vow");
		assertEquals(4, Play.vars(play.player()).BindingVow);
	}

	/**
	 * Each switch press flips CursedTechniqueSwitch between 0 and 1 on both sides; the third eye
	 * key gives an infinite effect (read as -1), and a second press removes it on both sides.
	 */
	@Test
	void techniqueSwitchAndThirdEyeToggleOnceForBothSides() {
		Play play = new Play();
		play.run("key cursed_technique_switch");
		assertEquals(1, Play.vars(play.player()).CursedTechniqueSwitch);
		assertEquals(1, Play.vars(play.client()).CursedTechniqueSwitch);
		play.run("key cursed_technique_switch");
		assertEquals(0, Play.vars(play.client()).CursedTechniqueSwitch);
		play.run("key third_eye_button", "tick");
		assertEquals(-1, EffectsTest.effect(play.player(), "jujutsu_kaisen_gt_2:third_eye_effect").m_19557_());
		assertTrue(has(play.client(), "third_eye_effect"));
		play.run("key third_eye_button");
		assertFalse(has(play.player(), "third_eye_effect") || has(play.client(), "third_eye_effect"));
	}

	@Test
	void handSignsHoldBothHandEffectsWhileHeld() {
		Play play = new Play();
		assertEquals("true true", held(play, "hand_signs", () -> has(play.player(), "left_hand_effect") + " " + has(play.player(), "right_hand_effect")));
		play.run("tick");
		assertFalse(has(play.player(), "left_hand_effect") || has(play.client(), "right_hand_effect"));
	}

	/**
	 * With the default second technique the key changes nothing; at 6 it removes the totality
	 * effect, empties the inventory and sets skill to 604.
	 */
	@Test
	void megumiTotalityKeyTakesBackTheTotalityItemsAndEffects() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:great_serpent_item", "/effect give @s jujutsu_kaisen_gt_2:great_serpent_totality 60", "key totality_button_megumi");
		assertTrue(has(play.player(), "great_serpent_totality"), "only for the Ten Shadows technique (6)");
		Play.baseVars(play.player()).PlayerCurseTechnique2 = 6;
		play.run("key totality_button_megumi");
		assertFalse(has(play.player(), "great_serpent_totality"));
		assertTrue(play.player().m_150109_().m_7983_());
		assertEquals(604, num(play.player(), "skill"));
	}

	/**
	 * epic_fight_auto_keybind held for 100 prints nothing, while unknown names are reported as
	 * typed, namespace included.
	 */
	@Test
	void epicFightAutoReachesTheServerAndUnknownKeysAreSaid() {
		Play play = new Play();
		assertEquals(List.of(), play.run("key epic_fight_auto_keybind 100"));
		assertEquals(List.of("Unknown key: nope", "Unknown key: jujutsucraft:nope"), play.run("key nope", "key jujutsucraft:nope"));
	}
}
