/*
 * Renames the stack to show its StoredCurseRika value, rounded, e.g. 42.6 shows as 43.
 */
package net.mcreator.jujutsukaisengt.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RingItemInHandTickProcedure {
	public static void execute(ItemStack itemstack) {
		itemstack.m_41714_(Component.m_237113_(("Ring [Cursed Energy : " + (Math.round(itemstack.m_41784_().m_128459_("StoredCurseRika"))) + "]")));
	}
}
