/*
 * Clears the SEclipseC persistent counter to 0, ending the count built by the press handler.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class SolarEclipseOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("SEclipseC", 0);
	}
}
