/*
 * Checks what the mod's items do when used, held or shown, through the same Play harness. Items
 * are given by command and driven with run steps such as use, tick, slot, sneak, swap, click and
 * tooltip. Results are read from output lines, the held stack, Play.vars and Play.baseVars, item
 * tags and mod attribute values. held returns the stack these tests treat as in hand, and
 * attribute reads one registered attribute's current value from the player.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

class ItemsTest {
	private static ItemStack held(Play play) {
		return play.player().m_21205_();
	}

	static double attribute(Play play, net.minecraftforge.registries.RegistryObject<net.minecraft.world.entity.ai.attributes.Attribute> a) {
		return play.player().m_21051_(a.get()).m_22135_();
	}

	/**
	 * Each use adds 1 to HealthBonus and rebuilds one modifier worth 2 per bonus: 20 + 2 = 22
	 * after the first use and 20 + 4 = 24 after the second, also seen on the client.
	 */
	@Test
	void healthStatsAddTwoMaxHealthPerBonusAndAreUsedOneAtATime() {
		Play play = new Play();
		List<String> out = play.run("/give @s jujutsu_kaisen_gt_2:health_stats 2", "use", "tick 6");
		assertTrue(out.contains("[chat] Increased your health"), out.toString());
		assertEquals(1, Play.vars(play.player()).HealthBonus);
		assertEquals(22, play.player().m_21233_());
		assertEquals(1, held(play).m_41613_(), "one stats item left");
		play.run("use", "tick 6");
		assertEquals(2, Play.vars(play.player()).HealthBonus);
		assertEquals(24, play.player().m_21233_(), "the +2 modifier is replaced by +4, not stacked");
		assertEquals(24, play.client().m_21233_());
		assertNotEquals(JujutsuKaisenGt2ModItems.HEALTH_STATS.get(), held(play).m_41720_(), "used up (the tutorial's stats item, picked up, fills the slot)");
	}

	/**
	 * Each level cuts 5 from 100: one use gives 95; with the level forced to 9 the next use makes
	 * 10, and 100 − 5 × 10 = 50. A further use is refused with the limit message, leaves 10 and
	 * 50, and still takes the item, emptying the stack of 3.
	 */
	@Test
	void energyControlStatsCutTheCostUpToTenThenAreRefusedButStillUsed() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:energy_control_stats 3", "use", "tick 6");
		assertEquals(1, Play.vars(play.player()).EnergyControl);
		assertEquals(95, attribute(play, JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL));
		Play.vars(play.player()).EnergyControl = 9;
		List<String> out = play.run("use", "tick 6");
		assertTrue(out.contains("[chat] Reduced your energy cost"), out.toString());
		assertEquals(50, attribute(play, JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL), "the modifier is rebuilt at -5 per level");
		out = play.run("use", "tick 6");
		assertTrue(out.contains("[chat] You have reached the limit"), out.toString());
		assertEquals(10, Play.vars(play.player()).EnergyControl);
		assertEquals(50, attribute(play, JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL));
		assertTrue(held(play).m_41619_(), "used up even at the cap");
	}

	/**
	 * Each orb adds 100 to CURSEDENERGYMAX, so one orb reads 100. With CurseEnergyOrb forced to 60
	 * the next use is refused at the cap, yet the attribute reads 60 × 100 = 6000 and the orb is
	 * gone from hand.
	 */
	@Test
	void energyOrbsRaiseCursedEnergyCapacityUpToSixty() {
		Play play = new Play();
		List<String> out = play.run("/give @s jujutsu_kaisen_gt_2:energy_orb 2", "use", "tick 6");
		assertTrue(out.contains("[chat] Increased your cursed energy capacity"), out.toString());
		assertEquals(1, Play.vars(play.player()).CurseEnergyOrb);
		assertEquals(100, attribute(play, JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX));
		Play.vars(play.player()).CurseEnergyOrb = 60;
		out = play.run("use", "tick 6");
		assertTrue(out.contains("[chat] Reached cursed energy capacity limit"), out.toString());
		assertEquals(60, Play.vars(play.player()).CurseEnergyOrb);
		assertEquals(6000, attribute(play, JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX));
		assertNotEquals(JujutsuKaisenGt2ModItems.ENERGY_ORB.get(), held(play).m_41720_());
	}

	/**
	 * With leveling on at difficulty 0 the orb reports a stat-point upgrade; the stats item,
	 * selected with slot 2 and used, then takes two clicks on button 0 that spend the point,
	 * leaving BadluckPoint 0, StrengthBonuss 1 and POWERENERGY 1.
	 */
	@Test
	void aBadLuckOrbBuysAStatPointForFameThatTheStatsPointScreenSpends() {
		Play play = new Play();
		List<String> out = play.run("/gamerule gtLevelingSystem true", "/gamerule gtLevelingDifficulty 0", "/give @s jujutsu_kaisen_gt_2:bad_luck_orb", "use");
		assertEquals("[chat] S.P Upgrade Successfully", out.get(out.size() - 1));
		play.run("/give @s jujutsu_kaisen_gt_2:jujutsu_craft_stats", "slot 2", "use", "click 0", "click 0", "tick");
		assertEquals(List.of(0.0, 1.0), List.of(Play.vars(play.player()).BadluckPoint, Play.vars(play.player()).StrengthBonuss));
		assertEquals(1, attribute(play, JujutsuKaisenGt2ModAttributes.POWERENERGY));
	}

	/**
	 * A plain use stores a friend_num between 0 and 2 on both the player and the item and names
	 * the item after the player; sneaking with an item already tagged friend_num 7 and OwnerName
	 * Gojo copies 7 to the player and prints the join line.
	 */
	@Test
	void teamSelectMakesANewTeamAndSneakingJoinsTheOwnersTeam() {
		Play play = new Play();
		List<String> out = play.run("/give @s jujutsu_kaisen_gt_2:team_select", "use");
		assertTrue(out.contains("[chat] You have created a new friend id"), out.toString());
		double team = play.player().getPersistentData().m_128459_("friend_num");
		assertTrue(team >= 0 && team <= 2);
		assertEquals(team, held(play).m_41784_().m_128459_("friend_num"));
		assertEquals("Dev", held(play).m_41611_().getString());
		out = play.run("/clear @s", "/give @s jujutsu_kaisen_gt_2:team_select{friend_num:7.0d,OwnerName:\"Gojo\"}", "sneak on", "use");
		assertTrue(out.contains("[chat] Dev have joined Gojo's team"), out.toString());
		assertEquals(7, play.player().getPersistentData().m_128459_("friend_num"));
	}

	/**
	 * The display name from the item's tag lands in PlayerDomainName on both server and client.
	 */
	@Test
	void playerDomainNameTakesTheItemsName() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:player_domain_name{display:{Name:'\"Chimera Shadow Garden\"'}}", "use");
		assertEquals("Chimera Shadow Garden", Play.vars(play.player()).PlayerDomainName);
		assertEquals("Chimera Shadow Garden", Play.vars(play.client()).PlayerDomainName);
	}

	/**
	 * Without technique 5 a use leaves the 500 power alone; with it, all 500 move into the ring's
	 * CurseEnergy tag and power falls to 0. Ten ticks later a second use at 300 changes neither
	 * side, because the cooldown still runs.
	 */
	@Test
	void okkotsuRingStoresAllCursedEnergyOfAYutaThenCoolsDown() {
		Play play = new Play();
		var base = Play.baseVars(play.player());
		base.PlayerCursePower = 500;
		play.run("/give @s jujutsu_kaisen_gt_2:okkotsu_ring", "use");
		assertEquals(500, base.PlayerCursePower, "only Copy (technique 5) users store energy");
		base.PlayerCurseTechnique = 5;
		List<String> out = play.run("use");
		assertTrue(out.contains("[chat] Stored Energy: 500.0"), out.toString());
		assertEquals(0, base.PlayerCursePower);
		assertEquals(500, held(play).m_41784_().m_128459_("CurseEnergy"));
		base.PlayerCursePower = 300;
		play.run("tick 10", "use");
		assertEquals(300, base.PlayerCursePower, "600 ticks of cooldown");
		assertEquals(500, held(play).m_41784_().m_128459_("CurseEnergy"));
	}

	/**
	 * The held ring's stored 12.6 shows rounded as 13 in its name; the ring at inventory index 1
	 * has no custom name until slot 2 selects it and a tick passes, after which its tooltip shows
	 * 3.
	 */
	@Test
	void ringInHandShowsItsStoredEnergyInItsName() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:ring{StoredCurseRika:12.6d}", "/give @s jujutsu_kaisen_gt_2:ring{StoredCurseRika:3.0d}", "tick");
		assertEquals("Ring [Cursed Energy : 13]", held(play).m_41611_().getString());
		assertFalse(play.player().m_150109_().m_8020_(1).m_41788_(), "a ring that is not held keeps its name");
		List<String> out = play.run("slot 2", "tick", "tooltip");
		assertEquals("[tooltip] Ring [Cursed Energy : 3]", out.get(0));
	}

	/**
	 * Nothing is stored before the advancement. After it, a use moves 1 % of max 1000, so 10:
	 * power goes from 500 to 490 and the tag from 25 to 35, with the action bar showing the 25
	 * held before. Under rika_1 a use reverses this: power 500 to 510 and tag 35 to 25.
	 */
	@Test
	void ringStoresOnePercentOfMaxCursedEnergyOnceRikaIsManifestedAndGivesItBackUnderRika() {
		Play play = new Play();
		var base = Play.baseVars(play.player());
		base.PlayerCursePower = 500;
		base.PlayerCursePowerMAX = 1000;
		play.run("/give @s jujutsu_kaisen_gt_2:ring{StoredCurseRika:25.0d}", "use");
		assertEquals(500, base.PlayerCursePower, "not before complete_manifestation_advancement");
		List<String> out = play.run("/advancement grant @s only jujutsu_kaisen_gt_2:complete_manifestation_advancement", "use");
		assertTrue(out.contains("[action bar] Storing Cursed Energy... [25]"), out.toString());
		assertEquals(490, base.PlayerCursePower);
		assertEquals(35, held(play).m_41784_().m_128459_("StoredCurseRika"));
		base.PlayerCursePower = 9;
		play.run("use");
		assertEquals(35, held(play).m_41784_().m_128459_("StoredCurseRika"), "less than 1 % of max left: nothing stored");
		play.run("/effect give @s jujutsu_kaisen_gt_2:rika_1 10");
		base.PlayerCursePower = 500;
		play.run("use");
		assertEquals(510, base.PlayerCursePower);
		assertEquals(25, held(play).m_41784_().m_128459_("StoredCurseRika"));
	}

	/**
	 * The item does nothing without the cursed_technique_name enchantment, refuses users whose
	 * PlayerCurseTechnique is not 5, and needs a move saved by sneak-use first; the saved name
	 * goes into the item's name, and a plain use records technique 503 in the level's log.
	 */
	@Test
	void cursedTechniqueItemNeedsItsEnchantmentThenSavesAndUsesAYutasCopiedMove() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:cursed_technique_item");
		assertEquals(List.of(), play.run("use"), "without cursed_technique_name nothing happens");
		play.run("/clear @s", "/give @s jujutsu_kaisen_gt_2:cursed_technique_item{Enchantments:[{id:\"jujutsu_kaisen_gt_2:cursed_technique_name\",lvl:1s}]}");
		assertEquals(List.of("[chat] Only Yuta can use copied Extraction techniques."), play.run("use"));
		var base = Play.baseVars(play.player());
		base.PlayerCurseTechnique = 5;
		base.PlayerSelectCurseTechnique = 3;
		base.PlayerSelectCurseTechniqueName = "Pure Love Beam";
		assertEquals(List.of("[chat] No copied move stored. Sneak-right-click while the copied move is selected first."), play.run("use"));
		assertEquals(List.of("[chat] Saved copied move: Pure Love Beam"), play.run("sneak on", "use"));
		assertEquals("Copy <Pure Love Beam>", held(play).m_41611_().getString());
		play.run("sneak off", "use");
		assertTrue(play.player().m_9236_().recorded().contains("copied cursed technique 503 used by Dev"));
	}

	/**
	 * Tooltip lines are checked for each shikigami item; the glint shows as a (glint) suffix on
	 * the second line.
	 */
	@Test
	void totalityItemsShowTheirShikigamiAndAbilityWithAGlint() {
		Play play = new Play();
		List<String> ox = play.run("/give @s jujutsu_kaisen_gt_2:piercing_ox_item", "tooltip");
		assertTrue(ox.get(1).endsWith("(glint)"), ox.toString());
		assertTrue(ox.contains("[tooltip] Ability : Damage Increase"), ox.toString());
		List<String> serpent = play.run("/clear @s", "/give @s jujutsu_kaisen_gt_2:great_serpent_item", "tooltip");
		assertTrue(serpent.contains("[tooltip] Max Elephant,Piercing Ox,Great Serpent"), serpent.toString());
		assertTrue(serpent.contains("[tooltip] Ability : Size Up"), serpent.toString());
		List<String> deer = play.run("/clear @s", "/give @s jujutsu_kaisen_gt_2:round_deer_item", "tooltip");
		assertTrue(deer.contains("[tooltip] Ability : Regeneration (Right Click To Heal As Player)"), deer.toString());
	}

	/**
	 * Giving 65 splits into 64 at index 0 and 1 at index 1, and use plus tick adds no output
	 * beyond the give line. Afterwards the creative tab lists are searched for the second
	 * technique book in the combat tab and for the ring in the tools tab.
	 */
	@Test
	void plainItemsAreGivenInStacksOfSixtyFourDoNothingOnUseAndAreInTheirTabs() {
		Play play = new Play();
		for (String id : List.of("agito", "bad_luck_orb", "complete_manifestation", "deer_item", "elephant_item", "hand_sign_item", "immortal_binding_vow", "left_sign_item", "nue_item", "ox_item", "rabbit_item",
				"serpent_item", "stat_refund_coin", "sword_okkotsu", "toad_item", "totality_dog")) {
			play.run("/clear @s");
			assertEquals(List.of("[chat] Gave 65 [item.jujutsu_kaisen_gt_2." + id + "] to Dev"), play.run("/give @s jujutsu_kaisen_gt_2:" + id + " 65", "use", "tick"), id);
			assertEquals(64, play.player().m_150109_().m_8020_(0).m_41613_(), id);
			assertEquals(1, play.player().m_150109_().m_8020_(1).m_41613_(), id);
		}
		CreativeModeTab combat = CreativeModeTabs.m_257388_().stream().filter(t -> t.key() == CreativeModeTabs.f_256797_).findFirst().orElseThrow();
		assertTrue(combat.m_261235_().stream().anyMatch(s -> s.m_41720_() == JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get()));
		CreativeModeTab tools = CreativeModeTabs.m_257388_().stream().filter(t -> t.key() == CreativeModeTabs.f_256869_).findFirst().orElseThrow();
		assertTrue(tools.m_261235_().stream().anyMatch(s -> s.m_41720_() == JujutsuKaisenGt2ModItems.RING.get()));
	}

	/**
	 * The player's own rika_2 starts at x 30; sneak-use with the ring under rika_1 brings it to x
	 * 0.
	 */
	@Test
	void ringBringsTheSneakingOwnerHisOwnRikaUnderRika() {
		Play play = new Play();
		play.run("/summon jujutsucraft:rika_2 30 0 0 {ForgeData:{OWNER_UUID:\"" + play.player().m_20149_() + "\"}}", "/give @s jujutsu_kaisen_gt_2:ring", "/effect give @s jujutsu_kaisen_gt_2:rika_1 10", "sneak on", "use");
		assertEquals(0, EffectsTest.only(play, "jujutsucraft:rika_2").m_20185_());
	}

	/**
	 * Near its owner's rika_2 the ring moves 1 % of max 1000 each tick, so after one tick power
	 * goes from 0 to 10 and the tag from 100 to 90.
	 */
	@Test
	void okkotsuRingHeldNearOwnRikaGivesBackOnePercentOfMaxATick() {
		Play play = new Play();
		play.run("/summon jujutsucraft:rika_2 2 0 0 {ForgeData:{OWNER_UUID:\"" + play.player().m_20149_() + "\"}}", "/give @s jujutsu_kaisen_gt_2:okkotsu_ring{CurseEnergy:100.0d}");
		EffectsTest.energy(play, 0, 1000);
		play.run("tick");
		assertEquals(10, Play.baseVars(play.player()).PlayerCursePower);
		assertEquals(90, held(play).m_41784_().m_128459_("CurseEnergy"));
	}

	/**
	 * rika_3 is on after one tick; after swap and another tick the item is back in hand and rika_3
	 * is gone.
	 */
	@Test
	void cursedTechniqueItemSwappedToTheOffHandComesBackAndEndsRika() {
		Play play = new Play();
		play.run("/give @s jujutsu_kaisen_gt_2:cursed_technique_item", "/effect give @s jujutsu_kaisen_gt_2:rika_3 10", "tick");
		assertTrue(play.player().m_21023_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects.RIKA_3.get()));
		play.run("swap", "tick");
		assertEquals("jujutsu_kaisen_gt_2:cursed_technique_item", held(play).m_41720_().toString());
		assertFalse(play.player().m_21023_(net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects.RIKA_3.get()));
	}
}
