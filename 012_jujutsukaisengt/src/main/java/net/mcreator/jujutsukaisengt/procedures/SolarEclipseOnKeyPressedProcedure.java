/*
 * Sets the LEclipseC persistent value to 1, but only for a server player who has completed the
 * jujutsucraft:reverse_cursed_technique_2 advancement. Any other entity is left unchanged, and the
 * key-release procedure resets the value to 0.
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
		if (entity instanceof ServerPlayer && ((ServerPlayer) entity).m_9236_() instanceof ServerLevel
				&& ((ServerPlayer) entity).m_8960_().m_135996_(((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_2")))
						.m_8193_()) {
			entity.getPersistentData().m_128347_("LEclipseC", 1);
		}
	}
}
