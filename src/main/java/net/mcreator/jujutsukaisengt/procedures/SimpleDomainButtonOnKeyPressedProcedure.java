/*
 * Stores 1 under the entity's persistent SimpleDomainGT value; the release procedure stores 0.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;

public class SimpleDomainButtonOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("SimpleDomainGT", 1);
	}
}
