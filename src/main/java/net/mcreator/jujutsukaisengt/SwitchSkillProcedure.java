/*
 * Shared base for the per-character skill procedures. It offers a direct way to store the selected
 * technique in the player's capability (setInfo), a fallback for basic attacks and domain cancel
 * (switchDefault), and advancement checks. canDomain and canRCT both resolve to whether the
 * reverse cursed technique advancement is complete, and on a non-server player that check is
 * always false.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class SwitchSkillProcedure {
	// 用于条件检测的成就
	public static final ResourceLocation REVERSE_CURSE_TECHNIQUE_ADVANCEMENT = new ResourceLocation("jujutsucraft:reverse_cursed_technique_1");
	public static final ResourceLocation DOMAIN_EXPANSION_ADVANCEMENT = new ResourceLocation("jujutsucraft:mastery_domain_expansion");

	//Function to set skill information - 设置技能信息的函数
	public static boolean setInfo(Player entity, int selectNumber, String attackName, double cost, boolean isPassive, boolean isPhysicalAttack) {
		//Set player variables - 设置玩家变量
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
			JujutsucraftModVariables.PlayerVariables capability = (JujutsucraftModVariables.PlayerVariables) variables;
			capability.PlayerSelectCurseTechnique = selectNumber;
			capability.PlayerSelectCurseTechniqueName = attackName;
			capability.PlayerSelectCurseTechniqueCost = cost;
			// The same cost goes into both the current and the original cost fields.
			capability.PlayerSelectCurseTechniqueCostOrgin = cost;
			capability.PassiveTechnique = isPassive;
			capability.PhysicalAttack = isPhysicalAttack;
			// Clears noChangeTechnique on every selection before the variables are synced to the
			// player.
			capability.noChangeTechnique = false;
			capability.syncPlayerVariables(entity);
		});
		return true;
	}
	/** Default switch handler - 默认switch处理器
	 * 
	 * @param entity The player 玩家
	 * @param selectNumber The skill number 技能编号
	 * @return boolean Whether the skill was matched 是否匹配到技能
	 */
	public static boolean switchDefault(Player entity, int selectNumber) {
		double number = selectNumber;
		// Slots 0 to 2 become basic physical attacks at cost 0, for example slot 1 with key
		// "attack2".
		if (number >= 0 && number <= 2) { // 普通攻击
			return setInfo(entity, selectNumber, Component.m_237115_("jujutsu.technique.attack" + Math.round(number + 1)).getString(), 0, false, true);
		} else if (number == 21) { //解除领域
			// Slot 21 is only accepted while the DOMAIN_EXPANSION effect is active; otherwise the
			// method falls through and returns false.
			if (entity.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
				return setInfo(entity, selectNumber, Component.m_237115_("jujutsu.technique.cancel_domain").getString(), 0, true, true);
			}
		}
		return false;
	}
	public static boolean ignoreRequirements(Player entity) {
		return hasAdvancement(entity, REVERSE_CURSE_TECHNIQUE_ADVANCEMENT);
	}

	public static boolean canDomain(Player entity) {
		return ignoreRequirements(entity);
    }

	public static boolean canRCT(Player entity) {
		return ignoreRequirements(entity);
	}

	/**
	 * Returns false when the player is not a ServerPlayer or the server has no advancement with
	 * that id; otherwise it returns the player's progress flag from m_8193_().
	 */
	private static boolean hasAdvancement(Player player, ResourceLocation advancementId) {
		if(player instanceof ServerPlayer serverPlayer) {
			Advancement advancement = serverPlayer.m_20194_().m_129889_().m_136041_(advancementId);
			return advancement!= null && serverPlayer.m_8960_().m_135996_(advancement).m_8193_();
		}
		return false;
	}
}
