// Stand-in for the base mod's GetDistanceNearestEnemyProcedure: the distance to the nearest other living entity (infinite when there is none).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GetDistanceNearestEnemyProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		double nearest = Double.POSITIVE_INFINITY;
		if (entity == null)
			return nearest;
		for (LivingEntity other : world.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(64), e -> e != entity))
			nearest = Math.min(nearest, Math.sqrt(entity.m_20238_(other.m_20182_())));
		return nearest;
	}
}
