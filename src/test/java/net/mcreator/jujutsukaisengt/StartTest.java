/*
 * Checks what holds from the moment Dev joins. Both mods' player variables must exist, sync to the
 * client and survive a death and respawn. The mod's attributes must sit on the player and, in
 * part, on mobs, and its game rules must be settable by command and readable through the level's
 * rules, with a non-integer value refused.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

class StartTest {
	@Test
	void playerJoinsWithBothModsVariablesSyncedAndKeptOverRespawn() {
		Play play = new Play();
		assertTrue(play.out.contains("Dev joined the game"));
		assertNotNull(Play.baseVars(play.player()));
		// Written on the server object and synced; the client copy must show Copy both now and
		// after the respawn below.
		Play.vars(play.player()).CursedTechniqueName = "Copy";
		Play.vars(play.player()).PlayerBrain = 7;
		Play.vars(play.player()).syncPlayerVariables(play.player());
		assertEquals("Copy", Play.vars(play.client()).CursedTechniqueName);
		// After /kill and a tick the player is alive again, and PlayerBrain 7 is still on the
		// server player's variables.
		play.run("/kill @s", "tick");
		assertNotSame(play.player(), play.client());
		assertTrue(play.player().m_21223_() > 0, "respawned");
		assertEquals(7, Play.vars(play.player()).PlayerBrain);
		assertEquals("Copy", Play.vars(play.client()).CursedTechniqueName, "the new client player is synced on respawn");
	}

	@Test
	void attributesAreOnThePlayerAndOnMobsAsAddAttributesSays() {
		Play play = new Play();
		// CURSEENERGYCONTROL reads 100 on the player; a zombie gets MAGICARMOR but not
		// CURSEENERGYCONTROL, and its f_22276_ attribute reads 20.
		assertEquals(100, play.player().m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()).m_22135_());
		assertNotNull(play.player().m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYULTILIZE.get()));
		play.run("/summon minecraft:zombie 2 0 0");
		LivingEntity zombie = play.player().m_9236_().m_45976_(net.minecraft.world.entity.monster.Zombie.class, play.player().m_20191_().m_82400_(5)).get(0);
		assertNotNull(zombie.m_21051_(JujutsuKaisenGt2ModAttributes.MAGICARMOR.get()));
		assertNull(zombie.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()), "the player-only attributes stay off mobs");
		assertEquals(20, zombie.m_21133_(Attributes.f_22276_));
	}

	@Test
	void operatorSetsAGameRuleAndTheModReadsIt() {
		Play play = new Play();
		var rules = play.player().m_9236_().m_6106_().m_5470_();
		assertFalse(rules.m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM));
		play.run("/gamerule gtLevelingSystem true", "/gamerule gtCooldownLimit 5");
		assertTrue(rules.m_46207_(JujutsuKaisenGt2ModGameRules.GT_LEVELING_SYSTEM));
		assertEquals(5, rules.m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT));
		// "yes" has no digit, '.' or '-', so readInt reads an empty number and throws Expected
		// integer; the rule keeps its earlier 5.
		var refused = play.run("/gamerule gtCooldownLimit yes");
		assertTrue(refused.get(0).contains("Expected integer"), refused.toString());
		assertEquals(5, rules.m_46215_(JujutsuKaisenGt2ModGameRules.GT_COOLDOWN_LIMIT));
	}
}
