/*
 * Lowers the CT_Num number in the main-hand item's tag by one, but only when that item is the
 * SECOND_CURSED_TECHNIQUE_BOOK and the count is above 1.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Pre1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because the test is strictly greater than 1, 1 is the floor: 3 goes to 2, then to 1, and
		// then stays there. A missing key reads as 0 and does nothing, and a non-living entity is
		// checked against the empty stack.
		if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") > 1) {
			if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK
					.get()) {
				(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("CT_Num", (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") - 1);
			} else if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsuKaisenGt2ModItems.SECOND_CURSED_TECHNIQUE_BOOK
					.get()) {
				(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("CT_Num", (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CT_Num") - 1);
			}
		}
	}
}
