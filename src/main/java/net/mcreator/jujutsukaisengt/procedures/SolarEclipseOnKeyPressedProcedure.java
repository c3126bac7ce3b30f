/*
 * Counts up a double named SEclipseC in the entity's persistent data, by one per call. It counts
 * only for a server player whose progress on the jujutsucraft:reverse_cursed_technique_2
 * advancement is done. The release handler sets the counter back to 0.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SolarEclipseOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_2"))).m_8193_()) {
			// A missing key reads as 0, so the first counted call stores 1.
			entity.getPersistentData().m_128347_("SEclipseC", (entity.getPersistentData().m_128459_("SEclipseC") + 1));
		}
	}
}
