// Stand-in for the base mod's RileyMahoragaItemFixProcedure: records that it ran for the entity.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class RileyMahoragaItemFixProcedure {
	public static void execute(Entity entity) {
		if (entity != null)
			entity.m_9236_().record("RileyMahoragaItemFix " + entity.m_6302_());
	}
}
