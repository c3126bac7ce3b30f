/*
 * Checks screens and HUD overlays through the lines the game prints when asked for "screen" or
 * "hud". It covers the stats item's screen and its button into the stats point screen, spending
 * and resetting points, stepping and selecting a second-technique book, and the binding vow and
 * brain overlays. texts() reduces those lines to their quoted strings, and points() and
 * technique() pick fixed positions out of that list.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.world.inventory.StatsPointMenu;

class ScreensTest {
	static final String GUI = "gui.jujutsu_kaisen_gt_2.";

	/**
	 * The two give commands; each test follows one with "use", which opens the item's screen
	 * straight away.
	 */
	static final String STATS = "/give @s jujutsu_kaisen_gt_2:jujutsu_craft_stats", BOOK = "/give @s jujutsu_kaisen_gt_2:second_cursed_technique_book";

	/** The texts a screen or HUD printed, in drawing order. */
	static List<String> texts(List<String> lines) {
		// Keeps lines starting "[screen] text " or "[hud] text " and takes what lies between the
		// first and last double quote; for example [hud] text "Limitless" at 20,221 gives
		// Limitless. Each kept line must quote its text, or substring throws.
		return lines.stream().filter(l -> l.matches("\\[(screen|hud)\\] text .*")).map(l -> l.substring(l.indexOf('"') + 1, l.lastIndexOf('"'))).toList();
	}

	@Test
	void statsScreenShowsThePlayersStatsAndItsButtonOpensTheStatsPointScreen() {
		Play play = new Play();
		var base = Play.baseVars(play.player());
		// Values chosen to show rounding: fame 1234.4 appears as 1234 and cursed power 150.6 as
		// 151; the health set to 15 appears after label_health1, and 20 after label_health.
		base.PlayerTechniqueUsedNumber = 42;
		base.PlayerFame = 1234.4;
		base.PlayerCursePower = 150.6;
		base.PlayerCursePowerMAX = 300;
		base.syncPlayerVariables(play.player());
		Play.vars(play.player()).CursedTechniqueName = "Limitless";
		Play.vars(play.player()).syncPlayerVariables(play.player());
		play.player().m_21153_(15);
		assertEquals(List.of("[chat] Gave 1 [item.jujutsu_kaisen_gt_2.jujutsu_craft_stats] to Dev", "[screen] StatsGui"), play.run(STATS, "use"));
		List<String> shown = play.run("screen");
		assertEquals("[screen] StatsGui", shown.get(0));
		// 78,37 matches a 270x166 image centred in a 427x240 scaled screen: (427 − 270) / 2 = 78
		// after integer division and (240 − 166) / 2 = 37.
		assertEquals("[screen] image jujutsu_kaisen_gt_2:textures/screens/stats_gui.png at 78,37 size 270x166", shown.get(1));
		String s = GUI + "stats_gui.label_";
		assertEquals(List.of(s + "player_fame", s + "player_technique_level", "1234", "42", s + "player_power_level", "0", s + "cursed_technique", "Limitless", s + "max_cursed_energy", "300",
				s + "cursed_energy", "151", s + "health", "20", s + "health1", "15"), texts(shown));
		assertEquals("[screen] button 0 \"" + GUI + "stats_gui.button_stats_point\" at 256,167 size 82x20", shown.get(shown.size() - 1));
		// Button 0 is the last line shown; clicking it must make the player's f_36096_ a
		// StatsPointMenu and switch the screen to StatsPoint.
		play.run("click 0");
		assertInstanceOf(StatsPointMenu.class, play.player().f_36096_);
		assertEquals("[screen] StatsPoint", play.run("screen").get(0));
	}

	/** Power (E9), health (E10), points left (E11) and domain (E121), as the stats point screen shows them. */
	static List<String> points(Play play) {
		// Fixed positions 2, 3, 4 and 8, so adding or moving a label on the stats point screen
		// shifts what these read.
		List<String> t = texts(play.run("screen"));
		return List.of(t.get(2), t.get(3), t.get(4), t.get(8));
	}

	@Test
	void statsPointButtonsSpendOnlyThePointsLeftAndResetNeedsFame() {
		Play play = new Play();
		var vars = Play.vars(play.player());
		// BadluckPoint holds the points left to spend, and BadluckLimit is what a reset refills it
		// to.
		vars.BadluckPoint = vars.BadluckLimit = 2;
		vars.syncPlayerVariables(play.player());
		play.run(STATS, "use", "click 0");
		assertEquals(List.of("0", "0", "2", "0"), points(play));
		// Three clicks with two points: the end state has one point in power, one in domain and
		// none left, so one of the clicks spends nothing.
		play.run("click 0", "click 3", "click 1");
		assertEquals(List.of("1", "0", "0", "1"), points(play));
		assertEquals(List.of(1.0, 0.0, 0.0, 1.0), List.of(vars.StrengthBonuss, vars.HealthBonuss, vars.BadluckPoint, vars.DomainBonuss));
		// With gtLevelingSystem on, one tick sets POWERENERGY and POWERDOMAIN to 1.0 each, level 0
		// plus the one point in strength and domain.
		play.run("/gamerule gtLevelingSystem true", "tick");
		assertEquals(List.of(1.0, 1.0), List.of(ItemsTest.attribute(play, JujutsuKaisenGt2ModAttributes.POWERENERGY), ItemsTest.attribute(play, JujutsuKaisenGt2ModAttributes.POWERDOMAIN)), "E2: level 0 plus the points");
		// At 0 fame the reset is refused with only a message, and the points and the player's life
		// stay as they were.
		assertEquals(List.of("[chat] You need 5000.0 Fame to reset point."), play.run("click 2"));
		assertFalse(play.player().isDead(), "a refused reset costs nothing");
		assertEquals(1, vars.StrengthBonuss);
		// The limit is raised to 3 first so the reset is seen to refill BadluckPoint to the limit
		// (3), not to the old 2, while zeroing the three bonuses.
		vars.BadluckLimit = 3;
		Play.baseVars(play.player()).PlayerFame = 5000;
		Play.baseVars(play.player()).syncPlayerVariables(play.player());
		assertEquals("[chat] Reset Point Successfully", play.run("click 2").get(0));
		assertTrue(play.player().isDead(), "a reset costs a life (kill @p)");
		assertEquals(List.of(0.0, 0.0, 3.0, 0.0), List.of(vars.StrengthBonuss, vars.HealthBonuss, vars.BadluckPoint, vars.DomainBonuss));
	}

	/** The technique name and the book's number, as the second technique screen shows them. */
	static List<String> technique(Play play) {
		List<String> t = texts(play.run("screen"));
		return List.of(t.get(0), t.get(2));
	}

	@Test
	void secondTechniqueBookNextAndPreviousStepTheNumberAndNameAndSelectAppliesItAndUsesTheBook() {
		Play play = new Play();
		assertEquals(List.of("[chat] Gave 1 [item.jujutsu_kaisen_gt_2.second_cursed_technique_book] to Dev", "[screen] SecondTechniqueSelectGUI"), play.run(BOOK, "use"));
		// Two ticks after opening, the new book shows number 1 and its name, Shrine.
		play.run("tick 2");
		assertEquals(List.of("Shrine", "1"), technique(play), "a new book is set to 1, then named");
		// Button 1 steps up and button 2 steps down: two clicks of 1 take 1 to 3 (Curse Speech),
		// one click of 2 takes 3 to 2 (Limitless), each name read after a tick.
		play.run("click 1", "click 1", "tick");
		assertEquals(List.of("Curse Speech", "3"), technique(play));
		play.run("click 2", "tick");
		assertEquals(List.of("Limitless", "2"), technique(play));
		// Button 0 applies number 2 to the CURSEDTECHNIQUE1 attribute, uses up the book and closes
		// the screen.
		play.run("click 0");
		assertEquals(2, play.player().m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDTECHNIQUE1.get()).m_22115_());
		assertTrue(play.player().m_150109_().m_7983_(), "the book is used up");
		assertEquals(List.of("[screen] none"), play.run("screen"));
	}

	@Test
	void theBooksNumberStaysWithinOneAndNinetyNine() {
		Play play = new Play();
		// Stepping down from 1 keeps 1; after /clear, a book given with CT_Num 99.0 and stepped up
		// keeps 99, named WIP Cursed Technique.
		play.run(BOOK, "use", "tick 2", "click 2", "tick");
		assertEquals(List.of("Shrine", "1"), technique(play));
		play.run("/clear @s", BOOK + "{CT_Num:99.0d}", "use", "tick", "click 1", "tick");
		assertEquals(List.of("WIP Cursed Technique", "99"), technique(play));
	}

	@Test
	void bindingVowOverlayShowsTheActiveVowWhileItsTimerRuns() {
		Play play = new Play();
		// BindingVow 2 alone shows no binding_vow text; the label appears at 215,120 only once
		// BindingVowTimer is 20 in the client player's persistent data.
		Play.vars(play.player()).BindingVow = 2;
		Play.vars(play.player()).syncPlayerVariables(play.player());
		assertFalse(texts(play.run("hud")).stream().anyMatch(t -> t.contains("binding_vow")));
		play.client().getPersistentData().m_128347_("BindingVowTimer", 20);
		assertTrue(play.run("hud").contains("[hud] text \"" + GUI + "binding_vow.label_140_output\" at 215,120"));
	}

	@Test
	void brainOverlayShowsTheBrainStateImagesAndTheDomainExpansionPercentage() {
		Play play = new Play();
		var vars = Play.vars(play.player());
		// PlayerBrain 40.4 is shown as a whole percent, 40, and this state prints no image lines
		// at all, only the two texts.
		vars.PlayerBrain = 40.4;
		vars.CursedTechniqueName = "Limitless";
		vars.syncPlayerVariables(play.player());
		assertEquals(List.of("[hud] text \"Domain Expansion 40%\" at 35,10", "[hud] text \"Limitless\" at 20,221"), play.run("hud"));
		vars.PlayerBrain = 0;
		vars.syncPlayerVariables(play.player());
		// Brain 0 plus output_reversal_effect (110 seconds, amplifier 4) and
		// reversal_technique_button brings up the images and the healing label; replaceAll keeps
		// only the file name after screens/.
		play.run("/effect give @s jujutsu_kaisen_gt_2:output_reversal_effect 110 4", "/effect give @s jujutsu_kaisen_gt_2:reversal_technique_button", "tick");
		List<String> hud = play.run("hud");
		assertEquals(List.of("brain.png", "brain1.png", "brain2.png", "brain5.png", "brain6.png", "reversal_limit.png"),
				hud.stream().filter(l -> l.contains("image")).map(l -> l.replaceAll(".*screens/(\\S+) .*", "$1")).toList());
		assertTrue(hud.contains("[hud] text \"" + GUI + "brain_overlay.label_reversal_technique_healing\" at 0,35"));
	}
}
