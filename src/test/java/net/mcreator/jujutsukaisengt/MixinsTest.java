/*
 * Checks, by driving a booted game with console lines, how technique selection, the second
 * technique, Infinity's passive, hit damage and Choso's skills behave once both mods are loaded.
 * Each test builds its own game through with or new Play(), writes the jujutsucraft and
 * jujutsu_kaisen_gt_2 player variables directly, then runs key presses, commands and ticks. It
 * then reads back the variables, effects, health, persistent data or printed output. Nothing is
 * shared between tests, since every Play boots a separate game.
 */
package net.mcreator.jujutsukaisengt;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.entity.BulletBloodProjectileEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

class MixinsTest {
	/** Starts a world where Dev has the given technique and slot. */
	static Play with(double technique, double slot) {
		// Each call boots a new game, so one test's variable writes cannot leak into another's.
		Play p = new Play();
		JujutsucraftModVariables.PlayerVariables v = Play.baseVars(p.player());
		v.PlayerCurseTechnique = technique;
		v.PlayerSelectCurseTechnique = slot;
		// 1000 is well above the 200 cost the first test reads for Blue.
		v.PlayerCursePower = 1000;
		// The fields above were written on the server player's object; this sync pushes them to
		// the client copy, which the first test reads back through Play.client().
		v.syncPlayerVariables(p.player());
		return p;
	}

	/**
	 * Returns the live server-side object, so a plain field write (as the tests do with
	 * PlayerSelectCurseTechnique) changes state at once but reaches the client only on a later
	 * sync.
	 */
	static JujutsucraftModVariables.PlayerVariables vars(Play p) {
		return Play.baseVars(p.player());
	}

	static <T extends LivingEntity> T nearest(Play p, Class<T> type) {
		// Takes the first match of the query around the player; with no match get(0) throws
		// IndexOutOfBoundsException, so each caller summons the mob close by first.
		return p.player().m_9236_().m_45976_(type, p.player().m_20191_().m_82400_(5)).get(0);
	}

	@Test
	void changeTechniqueWalksGojosListAndSkipsTheSlotsTheTestGates() {
		// Technique 2 from slot 0: two presses end on slot 2, and the third press must land on
		// Blue with cost 200, because slot 5 (Infinity) stays closed without skill_infinity.
		Play p = with(2, 0);
		p.run("key jujutsucraft:change_technique", "key jujutsucraft:change_technique");
		assertEquals(2, vars(p).PlayerSelectCurseTechnique);
		p.run("key jujutsucraft:change_technique");
		assertEquals("jujutsu.technique.blue", vars(p).PlayerSelectCurseTechniqueName, "Infinity (5) needs skill_infinity");
		assertEquals(200, vars(p).PlayerSelectCurseTechniqueCost);
		p.run("/advancement grant Dev only jujutsucraft:skill_infinity");
		// Written without a sync; once the advancement is granted, one press from 4 must reach 5,
		// named Infinity.
		vars(p).PlayerSelectCurseTechnique = 4;
		p.run("key jujutsucraft:change_technique", "state");
		assertEquals("jujutsu.technique.infinity", vars(p).PlayerSelectCurseTechniqueName);
		// The client copy can only read 5 if the key-press path synced the variables, since the
		// direct write above did not.
		assertEquals(5, Play.baseVars(p.client()).PlayerSelectCurseTechnique, "synced to the client");
	}

	@Test
	void sukunaMegumiAndChosoHaveTheirOwnListsAndSlot20NeedsDomainMastery() {
		// Each entry is "technique expectedName": Sukuna (1), Megumi (6) and Choso (10), each
		// started at slot 2 with skill_supernova, must land on a different name after one press,
		// showing each walks its own list.
		String[] expected = { "1 jujutsu.technique.dismantle", "6 jujutsu.technique.cancel", "10 jujutsu.technique.choso4" };
		for (String e : expected) {
			Play p = with(Double.parseDouble(e.split(" ")[0]), 2);
			p.run("/advancement grant Dev only jujutsucraft:skill_supernova", "key jujutsucraft:change_technique");
			assertEquals(e.split(" ")[1], vars(p).PlayerSelectCurseTechniqueName);
		}
		// Technique 6 from slot 4 must land on the white divine dog's entity name.
		Play p = with(6, 4);
		p.run("key jujutsucraft:change_technique");
		assertEquals("entity.jujutsucraft.divine_dog_white", vars(p).PlayerSelectCurseTechniqueName, "slot 5 at the default 0");
		// Technique 5 at slot 19: without mastery_domain_expansion one press jumps 19 to 21; after
		// granting it and resetting to 19, the same press stops at 20.
		p = with(5, 19);
		p.run("key jujutsucraft:change_technique");
		assertEquals(21, vars(p).PlayerSelectCurseTechnique, "the base walk skips 20 without domain mastery");
		p.run("/advancement grant Dev only jujutsucraft:mastery_domain_expansion");
		vars(p).PlayerSelectCurseTechnique = 19;
		p.run("key jujutsucraft:change_technique");
		assertEquals(20, vars(p).PlayerSelectCurseTechnique);
	}

	@Test
	void theSecondTechniqueFollowsLoudspeakerSukunaTheAddOnAndElseTheFirst() {
		Play p = with(4, 0);
		// With no other source set, a tick copies the first technique (4) into
		// PlayerCurseTechnique2.
		p.run("tick");
		assertEquals(4, vars(p).PlayerCurseTechnique2);
		// The jujutsu_kaisen_gt_2 SecondAllowed and SecondTechnique then take over: after a tick
		// the slot holds 6 and the jujutsucraft SecondTechnique flag turns true.
		Play.vars(p.player()).SecondAllowed = true;
		Play.vars(p.player()).SecondTechnique = 6;
		p.run("tick");
		assertEquals(6, vars(p).PlayerCurseTechnique2);
		assertTrue(vars(p).SecondTechnique);
		// Precedence is checked from the bottom up: sukuna_effect beats the choice of 6 and gives
		// 1, then a loudspeaker in the main hand beats sukuna_effect and gives 3.
		p.run("/effect give @s jujutsucraft:sukuna_effect 100", "tick");
		assertEquals(1, vars(p).PlayerCurseTechnique2);
		p.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftModItems.LOUDSPEAKER.get()));
		p.run("tick");
		assertEquals(3, vars(p).PlayerCurseTechnique2);
	}

	@Test
	void infinityRisesToTheStrengthLevelAndABlockingEffectStopsThePassive() {
		Play p = with(2, 5);
		// The persistent "infinity" flag is set by hand here to switch the passive on at slot 5.
		p.player().getPersistentData().m_128379_("infinity", true);
		// Strength given at amplifier 1 for 20 ticks must leave the Infinity effect at amplifier
		// 2.
		p.run("/effect give @s minecraft:strength 100 1", "tick 20");
		assertEquals(2, p.player().m_21124_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()).m_19564_());
		assertTrue(vars(p).PlayerCursePowerChange < 0, "without Six Eyes Infinity costs cursed energy");
		// A fresh game, so the unstable effect is tested without the strength from the first half;
		// within 5 ticks Infinity must not be present at all.
		p = with(2, 5);
		p.player().getPersistentData().m_128379_("infinity", true);
		p.run("/effect give @s jujutsucraft:unstable 100", "tick 5");
		assertFalse(p.player().m_21023_(JujutsucraftModMobEffects.INFINITY_EFFECT.get()));
	}

	@Test
	void infinityStopsProjectilesAndHitsUnlessTheAttackerIgnoresIt() {
		Play p = with(2, 5);
		p.player().getPersistentData().m_128379_("infinity", true);
		// Two ticks pass with the flag set before the zombie appears at x = 1.
		p.run("tick 2", "/summon minecraft:zombie 1 0 0");
		ServerLevel level = (ServerLevel) p.player().m_9236_();
		// The bullet is placed at (1, 1, 0) and pushed at -1 on x toward x = 0; after one tick it
		// must carry the "Stop" tag and move slower than 0.001.
		Entity bullet = JujutsucraftModEntities.BULLET_BLOOD_PROJECTILE.get().m_262455_(level, null, null, BlockPos.m_274561_(1, 1, 0), MobSpawnType.MOB_SUMMONED, false, false);
		bullet.m_20256_(new Vec3(-1, 0, 0));
		p.run("tick");
		assertTrue(bullet.getPersistentData().m_128471_("Stop"));
		assertTrue(bullet.m_20184_().m_82553_() < 0.001);
		Zombie zombie = nearest(p, Zombie.class);
		// The zombie's hit of 4 leaves health at 20, so Infinity cancels it; once the zombie has
		// IGNORE_INFINITY the same hit brings health to 16.
		p.player().m_6469_(level.m_269111_().m_269333_(zombie), 4);
		assertEquals(20, p.player().m_21223_());
		zombie.m_7292_(new net.minecraft.world.effect.MobEffectInstance(JujutsuKaisenGt2ModMobEffects.IGNORE_INFINITY.get(), 100));
		p.player().m_6469_(level.m_269111_().m_269333_(zombie), 4);
		assertEquals(16, p.player().m_21223_());
	}

	@Test
	void damageFixRaisesTheDamageByTheEffectAmplifier() {
		Play p = new Play();
		// Amplifier 2 is level 3, which is where the 1.03 factor comes from.
		p.run("/summon minecraft:pig 1 0 0", "/effect give @s jujutsu_kaisen_gt_2:physical_damage 100 2");
		Pig pig = nearest(p, Pig.class);
		p.player().m_5706_(pig);
		// Expected pig health is 10 − 1.2 × 1.03 = 8.764: the hit deals 1.2, then the damage event
		// adds 1 % a level, 3 % here.
		assertEquals(10 - 1.2 * 1.03, pig.m_21223_(), 1e-4, "and the damage event by 1 % a level");
	}

	@Test
	void chosoSkillsGoToTheirProceduresAndSkill1015TogglesHighBloodPressure() {
		// Choso (10) at slot 15: the first use adds HIGH_BLOOD_PRESSURE and prints a chat line
		// containing ON; a second use removes the effect again.
		Play p = with(10, 15);
		var chat = p.run("key jujutsucraft:use_technique");
		assertTrue(p.player().m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()));
		assertTrue(chat.get(0).contains("ON"), chat.toString());
		p.run("key jujutsucraft:use_technique");
		assertFalse(p.player().m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()));
		// Slot 6 must hand over to the jujutsucraft TechniqueConvergence command for Dev, checked
		// through the level's recorded() text.
		vars(p).PlayerSelectCurseTechnique = 6;
		p.run("key jujutsucraft:use_technique");
		assertTrue(p.player().m_9236_().recorded().contains("jujutsucraft TechniqueConvergence Dev"));
		// Slot 2 with CURSED_TECHNIQUE active must print exactly "WIP Choso" first and remove that
		// effect.
		vars(p).PlayerSelectCurseTechnique = 2;
		p.player().m_7292_(new net.minecraft.world.effect.MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 100));
		assertEquals("[chat] WIP Choso", p.run("key jujutsucraft:use_technique").get(0));
		assertFalse(p.player().m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	@Test
	void chosoBloodAmmoAndSlot17TsunamiRunTheAddOnsOwnProcedures() {
		// Slots 10 and 17 print nothing on use, and each sets cnt1 to 1, the value their
		// procedures hold after the first tick.
		for (int slot : new int[] { 10, 17 }) {
			Play p = with(10, slot);
			assertTrue(p.run("key jujutsucraft:use_technique").isEmpty(), "no WIP Choso");
			assertEquals(1, p.player().getPersistentData().m_128459_("cnt1"), "BloodAmmoShoot, DagonWaterSkillReplica: the first tick");
		}
	}

	@Test
	void usingInfinityStopsRangedAmmoNearbyEvenAtRest() {
		// Infinity turned on by using slot 5, not by setting the flag, must still tag a bullet
		// summoned with no velocity: after two ticks some BulletBloodProjectileEntity in the world
		// carries "Stop".
		Play p = with(2, 5);
		p.run("key jujutsucraft:use_technique", "/summon jujutsucraft:bullet_blood_projectile 1 0 0", "tick 2");
		assertTrue(p.player().m_9236_().allEntities().stream().anyMatch(e -> e instanceof BulletBloodProjectileEntity && e.getPersistentData().m_128471_("Stop")));
	}
}
