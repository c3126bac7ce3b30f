/*
 * Clears the persistent PRESS_RH flag for any non-null entity, with no advancement check.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class ReversalHealOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("PRESS_RH", false);
	}
}
