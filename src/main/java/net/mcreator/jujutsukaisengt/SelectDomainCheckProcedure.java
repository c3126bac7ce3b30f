/*
 * Decides whether an entity may select a domain: only players qualify, needing the mastery
 * advancement or a second player check, and no active domain expansion effect.
 */
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SelectDomainCheckProcedure {
	public static boolean execute(Entity entity) {
		if (!(entity instanceof Player))
			return false;
		Player player = (Player) entity;
		boolean hasMastery = false;
		// Progress is read only for a server player; any other player keeps hasMastery false.
		if (player instanceof ServerPlayer serverPlayer) {
			Advancement advancement = serverPlayer.m_20194_().m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
			// A null lookup leaves hasMastery false instead of reading progress.
			if (advancement != null) {
				AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
				hasMastery = progress.m_8193_();
			}
		}
		// The active effect overrides mastery: mastery true with the effect present returns false.
		if ((hasMastery || player.m_7500_()) && !player.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
			return true;
		}
		return false;
	}
}
