/*
 * Maps a slot number to one of Sukuna's techniques and hands the result to
 * TechniqueDecideProcedure with range 1. Dismantle and Cleave (5, 6) are always available, Open
 * (7) needs an advancement or m_7500_(), the Dismantle variants (11 to 13) need SUKUNA_EFFECT or
 * m_7500_(), and the domain (20) defers to SelectDomainCheckProcedure. Any other slot goes to the
 * inherited switchDefault.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.TechniqueDecideProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SukunaGTProcedure extends SwitchSkillProcedure {
	public static boolean execute(LevelAccessor world, Player entity, int selectNumber) {
		boolean success = false;
		// Left empty by the default branch, which makes the check at the end skip
		// TechniqueDecideProcedure for those slots.
		String attackName = "";
		double cost = 0;
		boolean isPassive = false;
		boolean isPhysicalAttack = false;
		double range = 1;
		// 判断技能编号并设置参数
		switch (selectNumber) {
			case 5: // 解
				attackName = Component.m_237115_("jujutsu.technique.dismantle").getString();
				cost = 100;
				isPhysicalAttack = false;
				isPassive = false;
				success = true;
				break;
			case 6: // 捌
				attackName = Component.m_237115_("jujutsu.technique.cleave").getString();
				cost = 200;
				isPhysicalAttack = false;
				isPassive = false;
				success = true;
				break;
			case 7: // 开
				boolean canOpen = false;
				// A non-server player cannot pass the advancement check and relies on m_7500_()
				// alone.
				if (entity instanceof ServerPlayer serverPlayer) {
					Advancement adv = serverPlayer.m_20194_().m_129889_()
							.m_136041_(new ResourceLocation("jujutsucraft:skill_open"));
					if (adv != null) {
						PlayerAdvancements playerAdvancements = serverPlayer.m_8960_();
						AdvancementProgress advancementProgress = playerAdvancements.m_135996_(adv);
						canOpen = advancementProgress.m_8193_();
					}
				}
				// Casting Open inside an active domain doubles the cost: 500 normally, 1000 while
				// DOMAIN_EXPANSION is present.
				if (canOpen || entity.m_7500_()) {
					boolean isDomain = entity.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
					attackName = Component.m_237115_("jujutsu.technique.open").getString();
					isPhysicalAttack = false;
					isPassive = false;
					if (!isDomain) {
						cost = 500;
					} else {
						cost = 1000;
					}
					success = true;
				}
				break;
			case 11: // 解（被动）
				// Slot 11 is the only Dismantle variant flagged passive; 12 and 13 share its gate
				// and cost of 100.
				if (entity.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) || entity.m_7500_()) {
					attackName = Component.m_237115_("jujutsu.technique.dismantle1").getString();
					cost = 100;
					isPhysicalAttack = false;
					isPassive = true;
					success = true;
				}
				break;
			case 12: // 解 2
				if (entity.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) || entity.m_7500_()) {
					attackName = Component.m_237115_("jujutsu.technique.dismantle2").getString();
					cost = 100;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 13: // 解 3
				if (entity.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) || entity.m_7500_()) {
					attackName = Component.m_237115_("jujutsu.technique.dismantle3").getString();
					cost = 100;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			case 20: // 领域展开
				if (SelectDomainCheckProcedure.execute(entity)) {
					attackName = Component.m_237115_("jujutsu.technique.malevolent_shrine").getString();
					cost = 1250;
					isPhysicalAttack = false;
					isPassive = false;
					success = true;
				}
				break;
			default:
				// switchDefault writes the selection itself through setInfo, so success can be
				// true while attackName stays empty; the guard below then avoids a second
				// registration.
				success = switchDefault(entity, selectNumber);
				break;
		}
		// 如果成功匹配到技能，则调用TechniqueDecideProcedure
		if (success && !attackName.isEmpty()) {
			TechniqueDecideProcedure.execute(entity, isPassive, isPhysicalAttack, cost, range, selectNumber, attackName);
		}
		return success;
	}
}
