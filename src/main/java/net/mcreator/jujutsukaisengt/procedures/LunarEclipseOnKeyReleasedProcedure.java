/*
 * Clears the entity's persistent LEclipseC flag by setting it to false; null entities are ignored.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class LunarEclipseOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("LEclipseC", false);
	}
}
