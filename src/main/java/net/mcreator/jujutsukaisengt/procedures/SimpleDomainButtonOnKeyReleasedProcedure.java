/*
 * Stores 0 under the entity's persistent SimpleDomainGT value, undoing the press procedure's 1.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class SimpleDomainButtonOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("SimpleDomainGT", 0);
	}
}
