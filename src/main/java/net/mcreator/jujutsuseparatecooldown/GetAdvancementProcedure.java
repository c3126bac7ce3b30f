/*
 * Checks an advancement for a server-side player: it builds an id from the string, looks the
 * Advancement up through m_20194_ and m_129889_, and returns m_8193_ of its entry from m_8960_.
 */
package net.mcreator.jujutsuseparatecooldown;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class GetAdvancementProcedure {
	public static boolean execute(Entity entity, String txt) {
		if (entity instanceof ServerPlayer && txt != null) {
			// A string with characters a resource id forbids makes this constructor throw instead
			// of returning false.
			ResourceLocation advId = new ResourceLocation(txt);
			Advancement advancement = ((ServerPlayer) entity).m_20194_().m_129889_().m_136041_(advId);
			// An unknown id yields null and falls through to false.
			if (advancement != null) {
				return ((ServerPlayer) entity).m_8960_().m_135996_(advancement).m_8193_();
			}
		}
		// Null or non-ServerPlayer entities and a null string also give false.
		return false;
	}
}
