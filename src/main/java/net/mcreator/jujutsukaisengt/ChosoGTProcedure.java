/*
 * Maps a player's selected technique slot to a display name, a cost and two flags, and checks
 * whether the player may use that slot. If so, it hands the choice to TechniqueDecideProcedure
 * with the fixed value 10, and it always reports whether the slot matched. Most blood slots unlock
 * through the DEATH_PAINTING_BLOOD effect, a completed advancement on a server player, or creative
 * mode. HIGH_BLOOD_PRESSURE and CAN_TSUNAMI change some costs or gate further slots. Slots without
 * their own case fall to the default branch, which covers the basic attacks and domain cancel.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChosoGTProcedure extends SwitchSkillProcedure {
	/**
	 * Returns false without calling TechniqueDecideProcedure when the slot is unknown or its
	 * requirement fails; name then stays empty.
	 */
	public static boolean execute(LevelAccessor world, Player player, int selected) {
		boolean switchfound = false;
		double selectNumber = selected;
		String name = "";
		double cost = 0;
		boolean canChange = false;
		boolean isAttack = false;
		switch (selected) {
			case 5:
				if (player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get())) {
					double cooldown = 120;
					// HIGH_BLOOD_PRESSURE halves the cost, from 120 to 60.
					if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
						cooldown *= 0.5;
					}
					name = Component.m_237115_("jujutsu.technique.choso1").getString();
					cost = cooldown;
					isAttack = false;
					canChange = false;
					switchfound = true;
				}
				break;
			case 6:
				boolean canUse = player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get());
				if (!canUse) {
					// The advancement lookup only happens for a ServerPlayer. Elsewhere, only the
					// effect or creative mode unlocks this slot, and a missing advancement leaves
					// canUse false.
					if (player instanceof ServerPlayer playerTemp) {
						Advancement advancement = playerTemp.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_convergence"));
						if (advancement != null) {
							canUse = playerTemp.m_8960_().m_135996_(advancement).m_8193_();
						}
					}
					if (player.m_7500_()) {
						canUse = true;
					}
				}
				if (canUse) {
					{
						double cooldown = 25;
						name = Component.m_237115_("jujutsu.technique.choso2").getString();
						cost = cooldown;
						isAttack = false;
						canChange = false;
						switchfound = true;
					}
				}
				break;
			case 7:
				boolean canUse2 = player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get());
				if (!canUse2) {
					if (player instanceof ServerPlayer playerTemp) {
						Advancement advancement = playerTemp.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_piercing_blood"));
						if (advancement != null) {
							canUse2 = playerTemp.m_8960_().m_135996_(advancement).m_8193_();
						}
					}
					if (player.m_7500_()) {
						canUse2 = true;
					}
				}
				if (canUse2) {
					double cooldown = 200;
					// HIGH_BLOOD_PRESSURE halves the cost, from 200 to 100.
					if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
						cooldown *= 0.5;
					}
					name = Component.m_237115_("jujutsu.technique.choso3").getString();
					cost = cooldown;
					isAttack = false;
					canChange = false;
					switchfound = true;
				}
				break;
			case 8:
				double cooldown1 = 100;
				if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
					cooldown1 *= 5.0;
				}
				name = Component.m_237115_("jujutsu.technique.choso4").getString();
				cost = cooldown1;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			case 9:
				boolean canUse3 = player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get());
				if (!canUse3) {
					if (player instanceof ServerPlayer playerTemp) {
						Advancement advancement = playerTemp.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_flowing_red_scale"));
						if (advancement != null) {
							canUse3 = playerTemp.m_8960_().m_135996_(advancement).m_8193_();
						}
					}
					if (player.m_7500_()) {
						canUse3 = true;
					}
				}
				if (canUse3) {
					// The cost is free with DEATH_PAINTING_BLOOD; it is 100 when the slot is
					// unlocked only by advancement or creative mode.
					double cooldown2 = player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get()) ? 0.0 : 100;
					name = Component.m_237115_("jujutsu.technique.choso5").getString();
					cost = cooldown2;
					isAttack = true;
					canChange = false;
					switchfound = true;
				}
				break;
			case 15:
				boolean activeSkill = false;
				// Unlike the blood slots, this one ignores DEATH_PAINTING_BLOOD and needs this
				// mod's own advancement or creative mode.
				if (player instanceof ServerPlayer playerTemp) {
					Advancement advancement = playerTemp.m_20194_().m_129889_()
							.m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:maximum_adrenaline_rush"));
					if (advancement != null) {
						activeSkill = playerTemp.m_8960_().m_135996_(advancement).m_8193_();
					}
				}
				if (activeSkill || player.m_7500_()) {
					// With HIGH_BLOOD_PRESSURE already active, the slot costs 0 and is flagged as
					// an attack; without it, the slot costs 1000 and is not an attack.
					if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())) {
						name = Component.m_237115_("jujutsugt.technique.highblood").getString();
						cost = 0;
						isAttack = true;
						canChange = false;
					} else {
						name = Component.m_237115_("jujutsugt.technique.highblood").getString();
						cost = 1000;
						isAttack = false;
						canChange = false;
					}
					switchfound = true;
				}
				break;
			case 16:
				boolean canUse6 = player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get());
				if (!canUse6) {
					if (player instanceof ServerPlayer playerTemp) {
						Advancement advancement = playerTemp.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_blood_wave"));
						if (advancement != null) {
							canUse6 = playerTemp.m_8960_().m_135996_(advancement).m_8193_();
						}
					}
					if (player.m_7500_()) {
						canUse6 = true;
					}
				}
				if (canUse6) {
					{
						// The cost is 200 with HIGH_BLOOD_PRESSURE and 400 without.
						double cooldown = player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get()) ? 200 : 400;
						name = Component.m_237115_("jujutsu.technique.choso6").getString();
						cost = cooldown;
						isAttack = false;
						canChange = false;
						switchfound = true;
					}
				}
				break;
			case 3:
				// Slots 3 and 4 need both effects at once.
				if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())
						&& player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get())) {
					name = Component.m_237115_("jujutsu.technique.attack6").getString();
					cost = 50;
					isAttack = false;
					canChange = true;
					switchfound = true;
				}
				break;
			case 4:
				if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.HIGH_BLOOD_PRESSURE.get())
						&& player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get())) {
					name = Component.m_237115_("jujutsu.technique.attack5").getString();
					cost = 200;
					isAttack = false;
					canChange = true;
					switchfound = true;
				}
				break;
			case 17:
				// Needs CAN_TSUNAMI as well as DEATH_PAINTING_BLOOD.
				if (player.m_21023_(JujutsuKaisenGt2ModMobEffects.CAN_TSUNAMI.get())
						&& player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get())) {
					name = Component.m_237115_("jujutsugt.technique.choso1").getString();
					cost = 650;
					isAttack = true;
					canChange = false;
					switchfound = true;
				}
				break;
			case 18:
				if (player.m_21023_(JujutsucraftModMobEffects.DEATH_PAINTING_BLOOD.get())) {
					name = Component.m_237115_("item.jujutsucraft.wing_king_chestplate").getString();
					cost = 150;
					isAttack = false;
					canChange = false;
					switchfound = true;
				}
				break;
			// The domain slot has no requirement.
			case 20:
				name = Component.m_237115_("jujutsu.domain.choso").getString();
				cost = 1250;
				isAttack = false;
				canChange = false;
				switchfound = true;
				break;
			case 21:
			// Case 21 shares the default body, which tells it apart from slots 0 to 2 by value;
			// any other slot matches nothing.
			default:
				if (selectNumber >= 0.0 && selectNumber <= 2.0) {
					// Slot n maps to key attack(n+1); for example, 1 gives
					// jujutsu.technique.attack2. Math.round returns a long, so the key has no
					// decimal point.
					name = Component.m_237115_("jujutsu.technique.attack" + Math.round(selectNumber + 1.0)).getString();
					cost = 0;
					isAttack = false;
					canChange = true;
					switchfound = true;
				}
				else if(selectNumber == 21) {
					name = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
					cost = 0;
					isAttack = true;
					canChange = true;
					switchfound = true;
				}
				break;
		}
		if (switchfound && !name.isEmpty()) {
			// Passes 10 here, where the Gojo handler passes 2.
			TechniqueDecideProcedure.execute(player, isAttack, canChange, cost, 10, selectNumber, name);
		}
		return switchfound;
	}
}
