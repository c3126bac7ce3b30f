/*
 * Maps a Ten Shadows skill slot number to a technique name, cost and physical/passive flags for a
 * Player, then passes them to TechniqueDecideProcedure. A single switch in execute does the work:
 * most cases are gated on a TenShadowsTechnique entry in the player's persistent data being above
 * -1, and several also need entry 13. Cases 8, 11, 17 and 18 read a server-side advancement, which
 * the m_150110_().f_35937_ flag overrides, to unlock a summon or choose its upgraded form.
 * TechniqueDecideProcedure is called only after a case sets success and a non-empty name, and the
 * returned boolean tells the caller whether the number matched.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Inherits from SwitchSkillProcedure, but execute builds every entry itself, including the default
 * ones, instead of calling switchDefault or setInfo.
 */
public class MegumiGTProcedure extends SwitchSkillProcedure {
	/**
	 * The world argument is not read; all state comes from the player. Slot numbers 3, 16 and 19
	 * fall into default, match nothing there and return false without side effects.
	 */
	public static boolean execute(LevelAccessor world, Player entity, int selectNumber) {
		boolean success = false;
		// A double copy of the slot is used only in default, where it feeds the range tests and
		// Math.round.
		double number = selectNumber;
		String attackName = "";
		double cost = 0;
		boolean isPassive = false;
		boolean isPhysicalAttack = false;
		// Sent unchanged to TechniqueDecideProcedure for every Megumi technique.
		double range = 6;
		// 判断技能编号并设置参数
		switch (selectNumber) {
			case 4: // 取消术式
				attackName = Component.m_237115_("jujutsu.technique.cancel").getString();
				cost = 0;
				isPhysicalAttack = true;
				isPassive = true;
				success = true;
				break;
			case 5: // 玉犬・白
				// A missing or locked summon leaves success false, so break returns false and
				// nothing is selected; the same pattern repeats in each summon case.
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique1") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.divine_dog_white").getString();
					cost = 100;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 6: // 玉犬・黑
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique2") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.divine_dog_black").getString();
					cost = 100;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 7: // 玉犬・浑
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique3") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.divine_dog_totality").getString();
					cost = 400;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 8: // 鵺
				// Nue needs both its own entry (4) and entry 13.
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique4") > -1
						&& entity.getPersistentData().m_128459_("TenShadowsTechnique13") > -1) {
					boolean canUpgrade = false;
					// 获取进阶状态
					if (entity instanceof ServerPlayer serverPlayer) {
						Advancement adv = serverPlayer.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_nue_titan"));
						// An advancement id the server does not know leaves canUpgrade false
						// instead of failing.
						if (adv != null) {
							PlayerAdvancements playerAdvancements = serverPlayer.m_8960_();
							AdvancementProgress advancementProgress = playerAdvancements.m_135996_(adv);
							canUpgrade = advancementProgress.m_8193_();
						}
					}
					// This flag grants the upgrade even without the advancement.
					if (entity.m_150110_().f_35937_)
						canUpgrade = true;
					// Both conditions must hold for Nue Totality at cost 500; otherwise plain Nue
					// is chosen at 250, so the case succeeds either way once the gate passes.
					if (entity.m_6144_() && canUpgrade) {
						// 释放鵺・总灭
						attackName = Component.m_237115_("entity.jujutsucraft.nue_totality").getString();
						cost = 500;
						isPhysicalAttack = false;
						isPassive = false;
						success = true;
					} else {
						// 一般鵺
						attackName = Component.m_237115_("entity.jujutsucraft.nue").getString();
						cost = 250;
						isPhysicalAttack = false;
						isPassive = false;
						success = true;
					}
				}
				break;
			case 9: // 大蛇
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique5") > -1
						&& entity.getPersistentData().m_128459_("TenShadowsTechnique13") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.great_serpent").getString();
					cost = 300;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 10: // 蝦蟇
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique6") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.toad").getString();
					cost = 150;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 11: // 满象
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique7") > -1) {
					// Same advancement pattern as Nue: an unlocked player who also passes
					// m_6144_() gets the choso3 technique at cost 200 instead of the 750-cost Max
					// Elephant.
					boolean canEvolve = false;
					// 获取进阶状态
					if (entity instanceof ServerPlayer serverPlayer) {
						Advancement adv = serverPlayer.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_max_elephant_piercing_blood"));
						if (adv != null) {
							PlayerAdvancements playerAdvancements = serverPlayer.m_8960_();
							AdvancementProgress advancementProgress = playerAdvancements.m_135996_(adv);
							canEvolve = advancementProgress.m_8193_();
						}
					}
					if (entity.m_150110_().f_35937_)
						canEvolve = true;
					if (entity.m_6144_() && canEvolve) {
						// 释放穿血
						attackName = Component.m_237115_("jujutsu.technique.choso3").getString();
						cost = 200;
						isPhysicalAttack = false;
						isPassive = false;
						success = true;
					} else {
						// 一般满象
						attackName = Component.m_237115_("entity.jujutsucraft.max_elephant").getString();
						cost = 750;
						isPhysicalAttack = false;
						isPassive = false;
						success = true;
					}
				}
				break;
			case 12: // 脱兔
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique8") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.rabbit_escape").getString();
					cost = 125;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 13: // 圆鹿
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique9") > -1
						&& entity.getPersistentData().m_128459_("TenShadowsTechnique13") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.round_deer").getString();
					cost = 600;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 14: // 贯牛
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique10") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.piercing_ox").getString();
					cost = 400;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 15: // 虎葬
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique11") > -1
						&& entity.getPersistentData().m_128459_("TenShadowsTechnique13") > -1) {
					attackName = Component.m_237115_("entity.jujutsucraft.tiger_funeral").getString();
					cost = 400;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 17: // 嵌合兽・顎吐
				// Unlike the other advancement cases, a failed check here leaves success false, so
				// Agito is unavailable rather than downgraded.
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique13") > -1
						&& entity.getPersistentData().m_128459_("TenShadowsTechnique4") > -1) {
					// 检查成就
					boolean canEvolve = false;
					// 获取进阶状态
					if (entity instanceof ServerPlayer serverPlayer) {
						Advancement adv1 = serverPlayer.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_tiger_funeral"));
						Advancement adv2 = serverPlayer.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_round_deer"));
						Advancement adv3 = serverPlayer.m_20194_().m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:skill_great_serpent"));
						// All three advancements must resolve and all must be complete; one
						// unknown id keeps canEvolve false.
						if (adv1 != null && adv2 != null && adv3 != null) {
							PlayerAdvancements playerAdvancements = serverPlayer.m_8960_();
							// 检查前置成就
							canEvolve = playerAdvancements.m_135996_(adv1).m_8193_() && playerAdvancements.m_135996_(adv2)
									.m_8193_() && playerAdvancements.m_135996_(adv3).m_8193_();
						}
					}
					if (entity.m_150110_().f_35937_)
						canEvolve = true;
					if (canEvolve) {
						// 释放嵌合兽・顎吐
						attackName = Component.m_237115_("entity.jujutsucraft.merged_beast_agito").getString();
						cost = 600;
						isPhysicalAttack = false;
						isPassive = false;
						success = true;
					}
				}
				break;
			case 18: // 魔虚罗
				// This gate uses >= 0 rather than > -1.
				if (entity.getPersistentData().m_128459_("TenShadowsTechnique14") >= 0) {
					ItemStack helmet = entity.m_6844_(EquipmentSlot.HEAD);
					// With the wheel helmet already on the head, the Mahoraga entry is chosen at
					// cost 0 and marked as a physical attack, skipping the advancement check.
					if (helmet.m_41720_() == JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get()) {
						// 已佩戴魔虚罗之轮
						attackName = Component.m_237115_("entity.jujutsucraft.eight_handled_sword_divergent_sila_divine_general_mahoraga").getString();
						cost = 0;
						isPhysicalAttack = true;
						isPassive = false;
						success = true;
					} else {
						// 未佩戴魔虚罗之轮
						boolean isTwoShot = false;
						// 获取进阶状态
						if (entity instanceof ServerPlayer serverPlayer) {
							Advancement adv = serverPlayer.m_20194_().m_129889_()
									.m_136041_(new ResourceLocation("jujutsucraft:skill_mahoraga_wheel"));
							if (adv != null) {
								PlayerAdvancements playerAdvancements = serverPlayer.m_8960_();
								AdvancementProgress advancementProgress = playerAdvancements.m_135996_(adv);
								isTwoShot = advancementProgress.m_8193_();
							}
						}
						if (entity.m_150110_().f_35937_)
							isTwoShot = true;
						// Without the helmet, an unlocked player passing m_6144_() selects the
						// wheel item as a passive at cost 1000; everyone else gets the Mahoraga
						// summon at the same cost.
						if (entity.m_6144_() && isTwoShot) {
							// 魔虚罗之轮
							attackName = Component.m_237115_("item.jujutsucraft.mahoraga_wheel_helmet").getString();
							cost = 1000;
							isPhysicalAttack = false;
							isPassive = true;
							success = true;
						} else {
							// 释放魔虚罗
							attackName = Component.m_237115_("entity.jujutsucraft.eight_handled_sword_divergent_sila_divine_general_mahoraga").getString();
							cost = 1000;
							isPhysicalAttack = false;
							isPassive = false;
							success = true;
						}
					}
				}
				break;
			case 20: // 领域展开
				// SelectDomainCheckProcedure alone decides whether the domain can be chosen.
				if (SelectDomainCheckProcedure.execute(entity)) {
					attackName = Component.m_237115_("jujutsu.technique.chimera_shadow_garden").getString();
					cost = 1250;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			default:
				// Covers slots 0 to 2 as basic attacks.
				if (number >= 0 && number <= 2) { // 普通攻击
					// Math.round(number + 1) turns slot 0 into key "jujutsu.technique.attack1" and
					// slot 2 into "attack3".
					attackName = Component.m_237115_("jujutsu.technique.attack" + Math.round(number + 1)).getString();
					cost = 0;
					isPhysicalAttack = true;
					isPassive = false;
					success = true;
				} else if (number == 21) { // 解除领域
					attackName = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
					cost = 0;
					isPhysicalAttack = true;
					isPassive = true;
					success = true;
				}
				break;
		}
		// 如果成功匹配到技能，则调用TechniqueDecideProcedure
		if (success && !attackName.isEmpty()) {
			TechniqueDecideProcedure.execute(entity, isPassive, isPhysicalAttack, cost, range, selectNumber, attackName);
		}
		return success;
	}
}
