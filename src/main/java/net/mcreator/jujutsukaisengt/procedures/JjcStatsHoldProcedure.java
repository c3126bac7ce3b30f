/*
 * Returns true when either of the two stacks read from a living entity is the JUJUTSU_CRAFT_STATS
 * item; a null entity gives false.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class JjcStatsHoldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The OR short-circuits, so the second stack is read only when the first does not match.
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.JUJUTSU_CRAFT_STATS.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.JUJUTSU_CRAFT_STATS.get();
	}
}
