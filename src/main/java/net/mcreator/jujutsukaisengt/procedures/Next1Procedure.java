/*
 * Adds one to the CT_Num counter stored in the tag of the main-hand item when that item is the
 * second cursed technique book.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Next1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Counting stops at 99: a value of 98 becomes 99, and later calls leave it there. A
		// non-living entity gets the empty stack, which is never the book, so nothing is written.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") < 99) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("CT_Num", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") + 1);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK.get()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("CT_Num", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") + 1);
			}
		}
	}
}
