// Stand-in for the base mod's GetDistanceProcedure: the distance from a mob to its target (0 without one).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class GetDistanceProcedure {
	public static double execute(Entity entity) {
		LivingEntity target = entity instanceof Mob mob ? mob.m_5448_() : null;
		return target == null ? 0 : Math.sqrt(entity.m_20238_(target.m_20182_()));
	}
}
