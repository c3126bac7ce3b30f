/*
 * Marks the entity by setting its persistent LEclipseC flag to true; null entities are ignored.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class LunarEclipseOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("LEclipseC", true);
	}
}
