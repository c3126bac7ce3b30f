/*
 * Returns true when BindingVow is 4, BindingVowTimer is at least 1, and the entity is not a server
 * player whose progress for jujutsu_kaisen_gt_2:instant_charge_binding_vow reports m_8193_.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class BindingVow4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not a ServerPlayer in a ServerLevel meets the last condition, so the
		// first two alone decide.
		if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).BindingVow == 4
				&& entity.getPersistentData().m_128459_("BindingVowTimer") >= 1
				&& !(entity instanceof ServerPlayer _plr
						&& _plr.m_9236_() instanceof ServerLevel _serverLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:instant_charge_binding_vow"))).m_8193_())) {
			return true;
		}
		return false;
	}
}
