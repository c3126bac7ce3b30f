// Stand-in for the base mod's LogicStartPassiveProcedure (a mixin target): whether a passive technique may run; the base mod's own blocks are not modelled, so a living entity that is alive may.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LogicStartPassiveProcedure {
	public static boolean execute(Entity entity) {
		return entity instanceof LivingEntity living && living.m_6084_();
	}
}
