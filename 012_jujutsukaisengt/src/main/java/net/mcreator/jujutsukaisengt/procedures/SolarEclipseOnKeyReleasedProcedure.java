/*
 * Resets LEclipseC to 0 on any non-null entity, with no advancement check.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class SolarEclipseOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("LEclipseC", 0);
	}
}
