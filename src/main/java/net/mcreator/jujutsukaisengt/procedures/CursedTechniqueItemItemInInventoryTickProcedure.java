/*
 * Resets the stack tag value "CTW1" to 1 whenever it is 2 or more and no stack of this item type
 * is held in either hand.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CursedTechniqueItemItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing "CTW1" reads as 0, so it is left alone. A value of 2 drops back to 1 on the
		// first call made while the item is not held.
		if (itemstack.m_41784_().m_128459_(("CTW1")) >= 2
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_())
				&& !((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_())) {
			itemstack.m_41784_().m_128347_(("CTW1"), 1);
		}
	}
}
