// Stand-in for the base mod's ActiveTickConditionProcedure: whether an entity can keep an active technique going (it is a living entity that is alive).
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ActiveTickConditionProcedure {
	public static boolean execute(Entity entity) {
		return entity instanceof LivingEntity living && living.m_6084_();
	}
}
