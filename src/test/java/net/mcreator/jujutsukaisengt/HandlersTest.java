/*
 * Tests the add-on's handlers for combat, entity joining, respawn, right-clicking, item use and
 * tooltips. Each test drives Play with attack, interact, use, tooltip and tick steps, then reads
 * back health, effects, persistent data and attributes. Damage checks go through taken, which
 * parses the last printed health line, so each attack must print that line last. Many tests change
 * a game rule or a persistent-data key between two attacks, showing the handler's result both
 * ways. Mobs come from /summon and are fetched with EffectsTest.only.
 */
package net.mcreator.jujutsukaisengt;

import static net.mcreator.jujutsukaisengt.EffectsTest.effect;
import static net.mcreator.jujutsukaisengt.EffectsTest.only;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModAttributes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import virtuoel.pehkui.api.ScaleTypes;

class HandlersTest {
	/** The damage the last printed "... health a -> b" line shows. */
	static float taken(List<String> out) {
		// Strips everything up to " health " and splits "a -> b". For example "... health 20.0 ->
		// 19.06" gives 20.0 - 19.06 = 0.94. A last line in any other form throws.
		String[] parts = out.get(out.size() - 1).replaceAll(".* health ", "").split(" -> ");
		return Float.parseFloat(parts[0]) - Float.parseFloat(parts[1]);
	}

	@Test
	void levelingRuleShredsArmourAndCapsWeaponTargetHits() {
		Play play = new Play();
		// The zombie gets armor_shred before the first attack, so the shred only shows once the
		// leveling rule is on.
		play.run("/summon minecraft:zombie 2 0 0", "tick 10", "/effect give @e[type=minecraft:zombie] jujutsu_kaisen_gt_2:armor_shred 60");
		// PRPIERCE 2 and WeaponTarget 1 are set up front. With the rule off neither changes the
		// hit: 2 armour take max(2/5, 2 - 1/2) = 1.5 points, or 6 %, of 1 damage, leaving 0.94.
		play.player().m_21051_(JujutsuKaisenGt2ModAttributes.PRPIERCE.get()).m_22100_(2);
		var data = play.player().getPersistentData();
		data.m_128347_("WeaponTarget", 1);
		assertEquals(List.of("entity.minecraft.zombie health 20.0 -> 19.06"), play.run("attack"), "rule off: 2 armour take 6 %");
		play.run("/gamerule gtLevelingSystem true");
		// With the rule on, the full 1 lands, the zombie's armour reads 0, and this hit also uses
		// up WeaponTarget.
		assertEquals(1.0F, taken(play.run("attack")), 1e-4, "the shred pierces the 2 armour");
		assertEquals(0, only(play, "minecraft:zombie").m_21230_());
		assertEquals(0, data.m_128459_("WeaponTarget"));
		play.run("/effect give @s minecraft:strength 60 1");
		// Strength amplifier 1 adds 6 to the base 1, so 7 lands. Re-arming WeaponTarget caps
		// exactly one hit at 1, and the hit after it is 7 again.
		assertEquals(7.0F, taken(play.run("attack")), 1e-4);
		data.m_128347_("WeaponTarget", 1);
		assertEquals(1.0F, taken(play.run("attack")), 1e-4, "a weapon target's hit is capped at 1, once");
		assertEquals(7.0F, taken(play.run("attack")), 1e-4);
	}

	@Test
	void chantingLocksHitsOnOthersAndAddsTechniqueDamageOnTheTarget() {
		Play play = new Play();
		play.run("/summon minecraft:zombie 2 0 0", "/effect give @s minecraft:strength 60 1", "tick 10");
		LivingEntity zombie = only(play, "minecraft:zombie");
		var data = play.player().getPersistentData();
		// Against 7 damage, 2 armour take max(2/5, 2 - 7/2) = 0.4 points, or 1.6 %, so 7 x 0.984 =
		// 6.888.
		assertEquals(6.888F, taken(play.run("attack")), 1e-4, "7 damage, 2 armour");
		// A chant (Chanting1 40) cuts a hit on anything but the chanted target to 1, which 2
		// armour then bring to 0.94.
		data.m_128347_("Chanting1", 40);
		assertEquals(0.94F, taken(play.run("attack")), 1e-4, "not the chanted target: cut to 1");
		// With the zombie named as GetTargetUID and cnt1, TotalDmg 1, SkillGT Ability and
		// cursed_technique all in place, TotalDmg x 2.5 is added on top of the armour-reduced
		// 6.888.
		data.m_128359_("GetTargetUID", zombie.m_20149_());
		data.m_128347_("cnt1", 1);
		data.m_128347_("TotalDmg", 1);
		data.m_128359_("SkillGT", "Ability");
		play.run("/effect give @s jujutsucraft:cursed_technique 10");
		assertEquals(6.888F + 2.5F, taken(play.run("attack")), 1e-4, "plus TotalDmg x 2.5 as magic");
		// At cnt1 10, with WeaponTarget armed and the zombie at 0.5 of 20 health, the hit stores
		// its UUID in UUID_Target, clears WeaponTarget and kills it.
		data.m_128347_("WeaponTarget", 1);
		data.m_128347_("cnt1", 10);
		zombie.m_21153_(0.5F);
		play.run("attack");
		assertEquals(0, data.m_128459_("WeaponTarget"));
		assertEquals(zombie.m_20149_(), data.m_128461_("UUID_Target"));
		assertTrue(zombie.isDead(), "executed at 2.5 % health");
	}

	@Test
	void damageEffectsRaiseTheAttackersDamageAndHeavenlyRestrictionLiftsHitsOnSpirits() {
		Play play = new Play();
		play.run("/summon minecraft:zombie 2 0 0", "/summon jujutsucraft:toad 4 0 0", "tick 10", "/effect give @s jujutsu_kaisen_gt_2:technique_damage 10 9");
		// technique_damage at amplifier 9 multiplies the 0.94 hit by 1.1.
		assertEquals(0.94F * 1.1F, taken(play.run("attack")), 1e-4);
		play.run("/effect give @s jujutsu_kaisen_gt_2:physical_damage 10 19");
		// At 2.9 damage, armour takes max(0.4, 2 - 2.9/2) = 0.55 points. Then technique_damage and
		// physical_damage multiply by 1.1 and 1.2.
		assertEquals(2.9F * (1 - 0.55F / 25) * 1.1F * 1.2F, taken(play.run("attack")), 1e-4, "the damage fix raises the hit to 2.9 before armour");
		play.run("/kill @e[type=minecraft:zombie]", "/effect clear @s");
		// With the zombie gone and effects cleared, the toad takes the plain 1.
		assertEquals(List.of("entity.jujutsucraft.toad health 10.0 -> 9.0"), play.run("attack"));
		Play.vars(play.player()).CursedTechniqueName = "Heavenly Restriction";
		assertEquals(List.of("entity.jujutsucraft.toad health 9.0 -> 0.0"), play.run("attack"), "a base-mod entity counts as a spirit: lifted to 12");
		play.run("/effect give @s minecraft:speed 30 1", "tick 2");
		assertEquals(1, EffectsTest.effect(play.player(), "minecraft:speed").m_19564_(), "standing still keeps a potion's speed");
	}

	@Test
	void rabbitEscapeSoaksHitsOnTenShadowsAndMahoragaGrowsUnderGtMakora() {
		Play play = new Play();
		play.run("/summon jujutsucraft:toad 1 0 0", "/summon jujutsucraft:rabbit_escape 3 0 0", "/effect give @s minecraft:strength 60 1", "tick 10");
		LivingEntity rabbit = only(play, "jujutsucraft:rabbit_escape");
		// With a rabbit escape out, the toad takes only 3.5 of the 7 and the rabbit's health ends
		// at 0.
		assertEquals(List.of("entity.jujutsucraft.toad health 10.0 -> 6.5"), play.run("attack"));
		assertEquals(0, rabbit.m_21223_());
		assertEquals(1, rabbit.m_20185_());
		// With gtTenshadowsChange false the soak is gone, and the full 7 reaches the toad.
		play.run("/kill @e[type=!minecraft:player]", "/summon jujutsucraft:toad 1 0 0", "/summon jujutsucraft:rabbit_escape 3 0 0", "/gamerule gtTenshadowsChange false", "tick 10");
		assertEquals(7, taken(play.run("attack")), 1e-4);
		// Under the default gtMakora, Mahoraga's height scale stays at 1. Value 2 grows both
		// height and width to 1.001 after one hit.
		play.run("/kill @e[type=!minecraft:player]", "/summon jujutsucraft:eight_handled_sword_divergent_sila_divine_general_mahoraga 1 0 0", "tick 10", "attack");
		LivingEntity mahoraga = only(play, "jujutsucraft:eight_handled_sword_divergent_sila_divine_general_mahoraga");
		assertEquals(1.0F, ScaleTypes.HEIGHT.getScaleData(mahoraga).getTargetScale());
		play.run("/gamerule gtMakora 2", "attack");
		assertEquals(1.001F, ScaleTypes.HEIGHT.getScaleData(mahoraga).getTargetScale(), 1e-6);
		assertEquals(1.001F, ScaleTypes.WIDTH.getScaleData(mahoraga).getTargetScale(), 1e-6);
	}

	@Test
	void strongMobsGrowWhenAttackedUnderGtStrongBosses() {
		Play play = new Play();
		play.run("/gamerule gtStrongBosses 0", "/summon minecraft:zombie 2 0 0", "/effect give @e[type=minecraft:zombie] minecraft:strength infinite 1", "tick 10");
		// The growth line appears only once the zombie has resistance and no owner. It then
		// reaches strength amplifier 2 or more and an armour attribute base of 3 or more.
		assertFalse(play.run("attack").contains("[chat] entity.minecraft.zombie is now even getting stronger..."), "no resistance");
		play.run("/effect give @e[type=minecraft:zombie] minecraft:resistance infinite 1");
		LivingEntity zombie = only(play, "minecraft:zombie");
		zombie.getPersistentData().m_128359_("OWNER_UUID", play.player().m_20149_());
		assertFalse(play.run("attack").contains("[chat] entity.minecraft.zombie is now even getting stronger..."), "an owned summon");
		// An empty OWNER_UUID counts as unowned.
		zombie.getPersistentData().m_128359_("OWNER_UUID", "");
		assertTrue(play.run("attack").contains("[chat] entity.minecraft.zombie is now even getting stronger..."));
		assertTrue(effect(zombie, "minecraft:strength").m_19564_() >= 2);
		assertTrue(zombie.m_21051_(Attributes.f_22284_).m_22115_() >= 3);
	}

	@Test
	void killingAPlayerMovesFameUnderGtPlayerKill() {
		Play play = new Play();
		// Alex, at health 1, dies to the attack. With gtPlayerKill 0 his fame stays at 100.
		ServerPlayer alex = play.game.server.login(UUID.randomUUID(), "Alex", 0);
		play.run("/effect give Alex minecraft:strength 60 2");
		Play.baseVars(alex).PlayerFame = 100;
		alex.m_21153_(1);
		play.run("attack");
		assertEquals(100, Play.baseVars(alex).PlayerFame, "gtPlayerKill 0: off");
		// A fresh login named Alex stands in for the dead one in the second round.
		alex = play.game.server.login(UUID.randomUUID(), "Alex", 0);
		play.run("/gamerule gtPlayerKill 1", "/effect give Alex minecraft:strength 60 2");
		Play.baseVars(alex).PlayerFame = 100;
		alex.m_21153_(1);
		// Under gtPlayerKill 1 the kill moves strength amplifier 2 x 20 = 40 fame: Alex goes from
		// 100 to 60 and Dev ends at 40.
		assertTrue(play.run("attack").contains("[chat] + 40 fame"));
		assertEquals(60, Play.baseVars(alex).PlayerFame, "strength 2 x 20 health");
		assertEquals(40, Play.baseVars(play.player()).PlayerFame);
	}

	@Test
	void bossesThatJoinAreBuffedUnderGtStrongBossesAndKashimoTransformsLater() {
		Play play = new Play();
		// With the default gtStrongBosses, Kashimo announces himself on joining and starts with
		// armour 30 and strength amplifier 52. Max health is 800 after a tick, and after 2000 more
		// it is 1024, with strength 100 and the amber effect.
		assertEquals(List.of("[chat] Thunder of God... Kashimo Hajime", "[chat] Summoned new entity.jujutsucraft.kashimo_hajime"), play.run("/summon jujutsucraft:kashimo_hajime 2 0 0"));
		LivingEntity kashimo = only(play, "jujutsucraft:kashimo_hajime");
		assertEquals(30, kashimo.m_21230_());
		assertEquals(52, effect(kashimo, "minecraft:strength").m_19564_());
		play.run("tick");
		assertEquals(800, kashimo.m_21233_());
		play.run("tick 2000");
		assertEquals(1024, kashimo.m_21233_(), "4000, within the game's max health cap");
		assertEquals(100, effect(kashimo, "minecraft:strength").m_19564_());
		assertNotNull(effect(kashimo, "jujutsucraft:mythical_beast_amber_effect"));
		// With gtStrongBosses 0, a new Kashimo gets no line and no strength. He still gets
		// instant_health, which an undead zombie does not.
		play.run("/gamerule gtStrongBosses 0");
		play.run("/kill @e[type=!minecraft:player]");
		assertEquals(List.of("[chat] Summoned new entity.jujutsucraft.kashimo_hajime"), play.run("/summon jujutsucraft:kashimo_hajime 2 0 0"));
		kashimo = only(play, "jujutsucraft:kashimo_hajime");
		assertNull(effect(kashimo, "minecraft:strength"));
		assertNotNull(effect(kashimo, "minecraft:instant_health"), "every joining entity is healed");
		play.run("/summon minecraft:zombie 4 0 0", "tick");
		assertNull(effect(only(play, "minecraft:zombie"), "minecraft:instant_health"), "but the undead, whom it would kill");
	}

	@Test
	void respawnRefillsCursedEnergyAndBringsBackTheStatsModifiers() {
		Play play = new Play();
		var vars = Play.vars(play.player());
		// HealthBonus 3, CurseEnergyOrb 2 and EnergyControl 4 come back after the kill as max
		// health 26, max energy 200 and control 80. POWERPHYSICAL 5 survives, and within 10 ticks
		// the client shows energy refilled to 500.
		vars.HealthBonus = 3;
		vars.CurseEnergyOrb = 2;
		vars.EnergyControl = 4;
		EffectsTest.energy(play, 10, 500);
		play.player().m_21051_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()).m_22100_(5);
		play.run("/kill", "tick");
		ServerPlayer p = play.player();
		assertEquals(26, p.m_21233_());
		assertEquals(200, p.m_21133_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()));
		assertEquals(80, p.m_21133_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()));
		assertEquals(5, p.m_21133_(JujutsuKaisenGt2ModAttributes.POWERPHYSICAL.get()));
		play.run("tick 10");
		assertEquals(500, Play.baseVars(play.client()).PlayerCursePower);
	}

	@Test
	void rightClickingAMobRunsGetoReversalOutputAndTheirConditions() {
		Play play = new Play();
		play.run("/summon minecraft:zombie 2 0 0", "/effect give @e[type=minecraft:zombie] minecraft:strength infinite 2", "tick 10");
		LivingEntity zombie = only(play, "minecraft:zombie");
		// PlayerCurseTechnique2 18 and POWERDOMAIN 1 are what the marking needs, yet with
		// gTGetoExtension off the interaction marks nothing.
		Play.baseVars(play.player()).PlayerCurseTechnique2 = 18;
		EffectsTest.energy(play, 1000, 1000);
		play.player().m_21051_(JujutsuKaisenGt2ModAttributes.POWERDOMAIN.get()).m_22100_(1);
		play.run("interact");
		assertFalse(zombie.getPersistentData().m_128471_("CursedSpirit"), "gTGetoExtension off");
		// subList(1, 2) keeps only the interaction's line and drops the line printed by the
		// gamerule command.
		assertEquals(List.of("Dev interacts with entity.minecraft.zombie"), play.run("/gamerule gTGetoExtension true", "interact").subList(1, 2));
		assertTrue(zombie.getPersistentData().m_128471_("CursedSpirit"));
		// Marking costs 400 energy (1000 to 600) and lends Dev strength amplifier 1. A second
		// interaction on the marked zombie costs nothing.
		assertEquals(600, Play.baseVars(play.client()).PlayerCursePower);
		assertEquals(1, effect(play.player(), "minecraft:strength").m_19564_(), "a marked spirit lends POWERDOMAIN + POWERENERGY");
		play.run("interact");
		assertEquals(600, Play.baseVars(play.player()).PlayerCursePower, "marked once");
		// reverse_cursed_technique alone passes nothing on. With left_hand_effect and Output 300
		// it spends 20 energy (600 to 580) and gives the zombie amplifier round(300 / 100 - 1) =
		// 2.
		play.run("/effect give @s jujutsucraft:reverse_cursed_technique 10", "interact");
		assertNull(effect(zombie, "jujutsucraft:reverse_cursed_technique"), "no hand effect");
		Play.vars(play.player()).Output = 300;
		play.run("/effect give @s jujutsu_kaisen_gt_2:left_hand_effect 10", "interact");
		assertEquals(580, Play.baseVars(play.player()).PlayerCursePower);
		assertEquals(2, effect(zombie, "jujutsucraft:reverse_cursed_technique").m_19564_(), "a spirit gets round(Output / 100 - 1)");
		play.run("/effect give @e[type=minecraft:zombie] jujutsucraft:guard 10", "interact");
		assertEquals(580, Play.baseVars(play.player()).PlayerCursePower, "a guarding target is not boosted");
	}

	@Test
	void rightClickingOwnShikigamiCommandsItAndTenShadowsUsersRideIt() {
		Play play = new Play();
		play.run("/summon jujutsucraft:toad 2 0 0", "tick 10");
		LivingEntity toad = only(play, "jujutsucraft:toad");
		// The toad is made Dev's own. The command later takes 100 of Dev's 150 energy, leaving 50.
		toad.getPersistentData().m_128359_("OWNER_UUID", play.player().m_20149_());
		EffectsTest.energy(play, 150, 1000);
		play.run("interact");
		assertEquals(0, toad.getPersistentData().m_128459_("skill"), "needs ox_inherited");
		play.run("/advancement grant @s only jujutsu_kaisen_gt_2:ox_inherited", "interact");
		// With ox_inherited the toad acts with technique 2904, and Dev gets cooldown_time_combat
		// for 200.
		assertTrue(toad.m_9236_().recorded().contains("entity.jujutsucraft.toad acts technique 2904"));
		assertEquals(50, Play.baseVars(play.player()).PlayerCursePower);
		assertEquals(200, effect(play.player(), "jujutsucraft:cooldown_time_combat").m_19557_());
		// As a Ten Shadows user (6), Dev rides the toad instead, and the running cooldown keeps
		// the command from spending again.
		Play.baseVars(play.player()).PlayerCurseTechnique = 6;
		play.run("interact");
		assertEquals(toad, play.player().m_20202_());
		assertEquals(50, Play.baseVars(play.player()).PlayerCursePower, "cooling down");
	}

	@Test
	void rightClickingOwnRikaStoresHerWithTheRingElseSuppliesCursedEnergy() {
		Play play = new Play();
		ServerPlayer p = play.player();
		// Yuta (technique 5) with his own Rika out: O2 keeps rika_1 up only while she is there; O5 gives
		// his ring (slot 2) once, the rika_1 start the storage ring (slot 1); slot 3 is an empty hand.
		play.run("/summon jujutsucraft:rika_2 2 0 0");
		LivingEntity rika = only(play, "jujutsucraft:rika_2");
		rika.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
		Play.baseVars(p).PlayerCurseTechnique = 5;
		play.run("/effect give @s jujutsu_kaisen_gt_2:authentic_cursed_technique infinite 5", "/effect give @s jujutsu_kaisen_gt_2:rika_1 300", "tick 10", "slot 3");
		Play.vars(p).CursedTechniqueRika = true;
		EffectsTest.energy(play, 200, 3000);
		// A cleared OWNER_UUID makes her unowned, and then only the plain interaction line is
		// printed.
		rika.getPersistentData().m_128359_("OWNER_UUID", "");
		assertEquals(List.of("Dev interacts with entity.jujutsucraft.rika_2"), play.run("interact"), "not her owner");
		rika.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
		// The owner with an empty hand draws 1000 from her: Dev goes from 200 to 1200 and Rika_CE
		// from 11980 to 10980, with rika_3 set to 500.
		assertTrue(play.run("interact").contains("[action bar] Supplying Cursed Energy [11980]"), "O5 fills her pool with 12000 and drains 2 a tick");
		assertEquals(1200, Play.baseVars(p).PlayerCursePower);
		assertEquals(10980, rika.getPersistentData().m_128459_("Rika_CE"));
		assertEquals(500, effect(p, "jujutsu_kaisen_gt_2:rika_3").m_19557_());
		// Slot 1 holds the storage ring, so this interaction stores her and no energy moves.
		play.run("slot 1", "interact");
		assertEquals("jujutsu_kaisen_gt_2:ring", p.m_21205_().m_41720_().toString());
		assertNotNull(effect(p, "jujutsu_kaisen_gt_2:rika_storage_effect"));
		assertEquals(1200, Play.baseVars(p).PlayerCursePower, "the ring stores her: no energy supplied");
		// Two empty-hand interactions top Dev up to the 3000 cap: the first moves 1000 (to 2200),
		// the second the 800 left. Rika_CE falls by 1800, from 10980 to 9180.
		play.run("slot 3", "interact", "interact");
		assertEquals(3000, Play.baseVars(p).PlayerCursePower);
		assertEquals(9180, rika.getPersistentData().m_128459_("Rika_CE"), "a top-up of 800 takes 800");
	}

	@Test
	void rightClickWithBlackRopeOrOkkotsuSwordCostsCursedEnergy() {
		Play play = new Play();
		ServerPlayer p = play.player();
		EffectsTest.energy(play, 1000, 1000);
		// The rope with Damage 5 does nothing unless Dev is sneaking. A sneaking use costs 10
		// energy, adds one point of wear and gives unstable.
		play.run("/give @s jujutsucraft:black_rope{Damage:5}", "use");
		assertEquals(1000, Play.baseVars(p).PlayerCursePower, "not sneaking");
		play.run("sneak on", "use");
		assertEquals(990, Play.baseVars(p).PlayerCursePower);
		assertEquals(6, p.m_21205_().m_41773_(), "wear");
		assertNotNull(effect(p, "jujutsucraft:unstable"));
		p.getPersistentData().m_128347_("skill", 500);
		// The sword costs 200 (990 to 790) and gives star_rage amplifier 5. A second use within
		// its cooldown costs nothing.
		play.run("/clear @s", "/give @s jujutsucraft:sword_okkotsu_yuta", "use");
		assertEquals(790, Play.baseVars(p).PlayerCursePower);
		assertEquals(5, effect(p, "jujutsucraft:star_rage").m_19564_());
		play.run("use");
		assertEquals(790, Play.baseVars(p).PlayerCursePower, "the sword cools down 1000 ticks");
	}

	@Test
	void tooltipAndWornArmourFollowTheirRules() {
		Play play = new Play();
		ServerPlayer p = play.player();
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftModItems.HITEN.get()));
		// Hiten gets a custom three-line tooltip, while the black rope shows only its translation
		// key.
		assertEquals(List.of("[tooltip] \u00A7dSoaring Heaven", "[tooltip] Special Grade Cursed Tool", "[tooltip] [Ability] Double-Jump"), play.run("tooltip"));
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftModItems.BLACK_ROPE.get()));
		assertEquals(List.of("[tooltip] item.jujutsucraft.black_rope"), play.run("tooltip"));
		// With gtCursedEnergyMax false and base max energy 300, the Sukuna chestplate's second
		// tooltip line becomes the ability line.
		play.run("/gamerule gtCursedEnergyMax false");
		p.m_21051_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()).m_22100_(300);
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftModItems.SUKUNA_BODY_CHESTPLATE.get()));
		assertEquals("[tooltip] [Ability] Multiple Curse Energy Vast", play.run("tooltip").get(1), "in the removed line's place");
		// The insect helmet worn on the head sets control to 90 and leaves max energy at 300. The
		// chestplate doubles max energy to 600 only once it is worn, and taking it off puts it
		// back to 300.
		p.m_8061_(EquipmentSlot.HEAD, new ItemStack(JujutsucraftModItems.INSECT_ARMOR_HELMET.get()));
		play.run("tick");
		assertEquals(300, p.m_21133_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()), "held, not worn");
		assertEquals(90, p.m_21133_(JujutsuKaisenGt2ModAttributes.CURSEENERGYCONTROL.get()), 1e-9);
		p.m_8061_(EquipmentSlot.CHEST, p.m_21205_());
		play.run("tick");
		assertEquals(600, play.client().m_21133_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()));
		p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		play.run("tick");
		assertEquals(300, p.m_21133_(JujutsuKaisenGt2ModAttributes.CURSEDENERGYMAX.get()));
	}
}
