// Stand-in for the base mod's RileyFixedCeCapsProcedure: records that it ran for the entity.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class RileyFixedCeCapsProcedure {
	public static void execute(JujutsucraftModVariables.PlayerVariables vars, Entity entity) {
		if (entity != null)
			entity.m_9236_().record("RileyFixedCeCaps " + entity.m_6302_());
	}
}
