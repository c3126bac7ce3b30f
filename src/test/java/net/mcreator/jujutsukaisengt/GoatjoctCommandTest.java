/*
 * Tests the goatjoct operator command and the random technique book by driving Play, which runs
 * chat commands and steps such as tick, use and screen and returns the printed lines. Each test
 * starts from a fresh Play and checks those lines together with two sets of player variables: the
 * base mod's (baseVars) and the add-on's (vars). Where syncing matters, the client copy is checked
 * as well. One test replaces the shared static RileyRandomCTHelper.IDS and restores it in a
 * finally block, so the tests that follow see the original table.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

class GoatjoctCommandTest {
	@Test
	void helpAndListPrintTheirLines() {
		Play play = new Play();
		List<String> help = play.run("/goatjoct");
		// A bare /goatjoct prints the same four help lines as /goatjoct help. The list output is
		// checked by its seven-line count and two rarity rows, not in full.
		assertEquals(List.of("[chat] §6§lGOATJO CT COMMANDS", "[chat] §e/goatjoct list §7- show all CTs and rarities", "[chat] §e/goatjoct set <player> <ct> §7- set a player's CT", "[chat] §e/goatjoct clear <player> §7- clear a player's CT"), help);
		assertEquals(help, play.run("/goatjoct help"));
		List<String> list = play.run("/goatjoct list");
		assertEquals(7, list.size(), list.toString());
		assertTrue(list.contains("[chat] EXOTIC » Shrine | Limitless | Yuji Itadori"), list.toString());
		assertTrue(list.contains("[chat] LEGENDARY » Adaptation | Ten Shadows | Copy"), list.toString());
	}

	@Test
	void setGivesTheTechniqueToBothModsAndTellsTheOperatorAndThePlayer() {
		Play play = new Play();
		List<String> out = play.run("/goatjoct set Dev Ten Shadows");
		assertTrue(out.contains("[chat] §aSet §fDev§a's CT to §8Ten Shadows§a."), out.toString());
		assertTrue(out.contains("[chat] Admin set your Cursed Technique to Ten Shadows!"), out.toString());
		assertTrue(out.contains("[chat] ✦ CT ROLL ✦ You rolled Ten Shadows!"), out.toString());
		// 6 is the number the base mod stores for Ten Shadows here, and the set also turns on
		// noChangeTechnique.
		assertEquals(6, Play.baseVars(play.player()).PlayerCurseTechnique);
		assertTrue(Play.baseVars(play.player()).noChangeTechnique);
		assertEquals("Ten Shadows", Play.vars(play.player()).CursedTechniqueName);
		assertEquals("Ten Shadows", Play.vars(play.client()).CursedTechniqueName, "synced to the client");
		// The roll's piano_horror sound is matched only by its prefix, so its position, volume and
		// pitch may be anything.
		assertTrue(play.player().m_9236_().recorded().stream().anyMatch(r -> r.startsWith("sound jujutsucraft:piano_horror master")));
		assertTrue(String.join("\n", play.run("state")).contains("CursedTechniqueName:\"Ten Shadows\""));
		// An alias, for another player: the operator gets the reply, the other player the technique.
		ServerPlayer alex = play.game.server.login(UUID.randomUUID(), "Alex", 0);
		// gojo is an alias that resolves to Limitless (2). When the target is not the operator,
		// the operator gets only the confirmation line, and Dev keeps the 6 from before.
		out = play.run("/goatjoct set Alex gojo");
		assertEquals(List.of("[chat] §aSet §fAlex§a's CT to §bLimitless§a."), out);
		assertEquals(2, Play.baseVars(alex).PlayerCurseTechnique);
		assertEquals("Limitless", Play.vars(alex).CursedTechniqueName);
		assertEquals(6, Play.baseVars(play.player()).PlayerCurseTechnique);
	}

	@Test
	void setWithAnUnknownTechniqueOrPlayerOrNoTechniqueChangesNothing() {
		Play play = new Play();
		play.run("/goatjoct set Dev Limitless");
		// Each malformed form prints a single error line and changes nothing, so Dev still has the
		// Limitless set just above.
		assertEquals(List.of("[chat] §cUnknown CT: §fNobody Special §7(use /goatjoct list)"), play.run("/goatjoct set Dev Nobody Special"));
		assertEquals(List.of("[chat] §cCould not find player: §fBob"), play.run("/goatjoct set Bob Shrine"));
		// With a player but no technique, the command prints its own usage line. With neither, the
		// command parser rejects the input before it reaches the command.
		assertEquals(List.of("[chat] §cUsage: /goatjoct set <player> <technique>"), play.run("/goatjoct set Dev"));
		assertTrue(play.run("/goatjoct set").get(0).startsWith("[chat] Unknown or incomplete command"));
		assertEquals(2, Play.baseVars(play.player()).PlayerCurseTechnique);
		assertEquals("Limitless", Play.vars(play.player()).CursedTechniqueName);
	}

	@Test
	void clearResetsTheTechniqueItsItemsAndTheUpdateAdvancement() {
		Play play = new Play();
		// The update advancement is granted first so that the clear can be seen revoking it.
		play.run("/goatjoct set Dev Shrine", "/advancement grant @s only jujutsucraft:update");
		play.player().m_150109_().m_36054_(new ItemStack(JujutsucraftModItems.LOUDSPEAKER.get()));
		// flag_sukuna is set by hand to show that clear resets it along with noChangeTechnique.
		Play.baseVars(play.player()).flag_sukuna = true;
		List<String> out = play.run("/goatjoct clear Dev");
		assertEquals(List.of("[chat] §aCleared §fDev§a's CT.", "[chat] Your Cursed Technique was cleared by an admin."), out);
		var base = Play.baseVars(play.player());
		assertEquals(0, base.PlayerCurseTechnique);
		// Clear puts the former curse power back to 200 and empties the selected technique name,
		// and the empty name also reaches the client.
		assertEquals(200, base.PlayerCursePowerFormer);
		assertEquals("", base.PlayerSelectCurseTechniqueName);
		assertFalse(base.noChangeTechnique || base.flag_sukuna);
		assertEquals("", Play.vars(play.client()).CursedTechniqueName);
		assertTrue(play.player().m_150109_().m_7983_(), "the loudspeaker is cleared");
		// The update advancement is looked up by its id, and its progress must no longer read as
		// done.
		var update = play.game.server.m_129889_().m_136041_(new net.minecraft.resources.ResourceLocation("jujutsucraft:update"));
		assertFalse(play.player().m_8960_().m_135996_(update).m_8193_());
		assertEquals(List.of("[chat] §cCould not find player: §fBob"), play.run("/goatjoct clear Bob"));
	}

	@Test
	void onlyOperatorsMayUseIt() {
		Play play = new Play();
		// At op level 0 the command is hidden: the parser reports it as unknown and set does
		// nothing. Level 2 is enough to use it again.
		play.game.server.setOpLevel(Main.DEV, 0);
		assertTrue(play.run("/goatjoct help").get(0).startsWith("[chat] Unknown command"));
		play.run("/goatjoct set Dev Limitless");
		assertEquals(0, Play.baseVars(play.player()).PlayerCurseTechnique);
		play.game.server.setOpLevel(Main.DEV, 2);
		play.run("/goatjoct set Dev Limitless");
		assertEquals(2, Play.baseVars(play.player()).PlayerCurseTechnique);
	}

	private static int count(Play play, net.minecraft.world.item.Item item) {
		// Adds up every stack of item in the inventory list, so rewards spread over several stacks
		// still count in full.
		return play.player().m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void theBookSpinsTheRollScreenThenSetsAndShowsTheTechniqueAndCloses() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:random_cursed_technique_book");
		// Using the book opens the roll screen and uses up the book.
		assertEquals(List.of("[screen] §5§lCT SLOT ROLL"), play.run("use"));
		assertTrue(play.player().m_150109_().m_7983_(), "the book is used up");
		// Slot 13 is where the rolled technique is shown, and it must refuse a diamond.
		assertFalse(play.player().f_36096_.m_38853_(13).m_5857_(new ItemStack(net.minecraft.world.item.Items.DIAMOND)), "a display slot takes no item");
		// After 10 ticks the spin is under way: slot 4 says it is rolling, slot 13 shows a pointer
		// entry, and no technique has been set yet.
		List<String> spin = play.run("tick 10", "screen");
		assertTrue(spin.contains("[screen] slot 4: §d§lROLLING..."), spin.toString());
		assertTrue(spin.stream().anyMatch(l -> l.startsWith("[screen] slot 13: §e§l>")), spin.toString());
		assertEquals(0, Play.baseVars(play.player()).PlayerCurseTechnique, "not rolled while spinning");
		assertTrue(play.player().m_9236_().recorded().contains("sound minecraft:block.note_block.hat master at 0.0 0.0 0.0 volume 0.45 pitch 1.32"), "a tick sound for each spin step");
		// By 65 ticks in all the spin has stopped. The technique is set, the selected name matches
		// it, and slot 13 shows it with its rarity in brackets.
		List<String> last = play.run("tick 55", "screen");
		String name = Play.vars(play.player()).CursedTechniqueName;
		assertNotEquals(0, Play.baseVars(play.player()).PlayerCurseTechnique);
		assertEquals(name, Play.baseVars(play.player()).PlayerSelectCurseTechniqueName);
		assertTrue(last.contains("[screen] slot 4: §6§lFINAL CT!"), last.toString());
		assertTrue(last.stream().anyMatch(l -> l.startsWith("[screen] slot 13: ") && l.contains("§l" + name + " §8(")), name + " " + last);
		var inv = play.player().m_150109_();
		assertTrue(java.util.stream.IntStream.range(0, inv.m_6643_()).noneMatch(i -> inv.m_8020_(i).m_41788_()), "no (named) display item reaches the inventory; a Mahoraga roll's rewards may");
		// 44 more ticks (109 in all) print only the change announcement, and the screen closes on
		// the very next tick.
		assertEquals(List.of("[chat] Changing Technique..."), play.run("tick 44"), "the add-on's tick announces the new technique; the screen stays");
		assertEquals(List.of("[screen closed] §5§lCT SLOT ROLL", "[screen] none"), play.run("tick", "screen"));
	}

	@Test
	void adaptationAndShrineGetTheirRewardsAndAnOldRollLeavesANewScreenOpen() {
		Play play = new Play();
		// IDS is a static table shared by every test. It is saved here and restored in finally,
		// and a one-entry table forces the roll onto that id.
		int[] ids = RileyRandomCTHelper.IDS;
		try {
			play.run("/give @s jujutsu_kaisen_gt_2:random_cursed_technique_book", "use");
			// The id is set after the book is used and still decides the roll, so it is read when
			// the spin ends. 16 gives the Mahoraga wheel helmet, the sword of extermination and
			// the skill_mahoraga_wheel advancement.
			RileyRandomCTHelper.IDS = new int[] {16};
			play.run("tick 66");
			assertEquals(1, count(play, JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get()));
			assertEquals(1, count(play, JujutsucraftModItems.SWORD_OF_EXTERMINATION.get()));
			var wheel = play.game.server.m_129889_().m_136041_(new net.minecraft.resources.ResourceLocation("jujutsucraft:skill_mahoraga_wheel"));
			assertTrue(play.player().m_8960_().m_135996_(wheel).m_8193_());
			// Fame 3000 before a Shrine (1) roll lifts max curse power to 8000, and current power
			// reaches 8000 on the client.
			Play.baseVars(play.player()).PlayerFame = 3000;
			RileyRandomCTHelper.IDS = new int[] {1};
			play.run("/clear @s", "/give @s jujutsu_kaisen_gt_2:random_cursed_technique_book", "use");
			// The first roll's close falls inside these 45 ticks (66 + 45 passes the 110 it
			// needs). The empty output shows it leaves the second roll's screen open.
			assertEquals(List.of(), play.run("tick 45"), "the first roll's close leaves the second screen open");
			// 45 + 21 = 66 ticks after the second use, its spin has ended on Shrine.
			assertTrue(play.run("tick 21", "screen").contains("[screen] slot 13: §d§lShrine §8(Exotic)"));
			assertEquals(8000, Play.baseVars(play.player()).PlayerCursePowerMAX);
			assertEquals(8000, Play.baseVars(play.client()).PlayerCursePower);
		} finally {
			play.run("tick 45"); // the second roll's close: no work left for the next world
			RileyRandomCTHelper.IDS = ids;
		}
	}

	@Test
	void setClearsEffectsThenGivesTheTechniquesItemsAndHeavenlyRestrictionItsPackage() {
		Play play = new Play();
		play.run("/effect give @s minecraft:slowness 100", "/goatjoct set Dev Straw Doll");
		assertTrue(play.player().m_21220_().isEmpty(), "the roll clears every effect first");
		// Straw Doll comes with at least one hammer and at least 64 nails.
		assertTrue(count(play, JujutsucraftModItems.HAMMER.get()) >= 1 && count(play, JujutsucraftModItems.NAIL.get()) >= 64);
		// Heavenly Restriction sets the technique to -1 and turns on PhysicalAttack. It gives
		// seven effects, including strength at amplifier 1 and physical_gifted_effect, and the
		// physical gifted item.
		play.run("/goatjoct set Dev Heavenly Restriction");
		assertEquals(7, play.player().m_21220_().size());
		assertEquals(1, EffectsTest.effect(play.player(), "minecraft:strength").m_19564_());
		assertNotNull(EffectsTest.effect(play.player(), "jujutsucraft:physical_gifted_effect"));
		assertTrue(count(play, JujutsucraftModItems.ITEM_MASTER_PHYSICAL_GIFTED.get()) >= 1);
		assertEquals(-1, Play.baseVars(play.player()).PlayerCurseTechnique);
		assertTrue(Play.baseVars(play.player()).PhysicalAttack);
		// After /clear the two later passes each give the gifted item back once, while a diamond
		// is held in the main hand.
		play.run("/clear @s", "/give @s minecraft:diamond", "tick 10");
		assertEquals(2, count(play, JujutsucraftModItems.ITEM_MASTER_PHYSICAL_GIFTED.get()), "the passes at 4 and 10 ticks run on the server's ticks");
		assertSame(net.minecraft.world.item.Items.DIAMOND, play.player().m_21205_().m_41720_(), "the held item is kept");
	}
}
