// Stand-in for the base mod's GetDistanceIteratorProcedure: the distance between two entities' positions.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class GetDistanceIteratorProcedure {
	public static double execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return 0;
		return Math.sqrt(entity.m_20238_(entityiterator.m_20182_()));
	}
}
