/*
 * Sets the persistent PRESS_RH flag to true, but only for a server player who has the
 * positive_output_advancement; for anyone else the flag is left as it was.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ReversalHealOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel)
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsu_kaisen_gt_2:positive_output_advancement"))).m_8193_()
				: false)) {
			entity.getPersistentData().m_128379_("PRESS_RH", true);
		}
	}
}
