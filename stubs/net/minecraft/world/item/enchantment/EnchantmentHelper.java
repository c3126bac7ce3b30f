// Stand-in for Minecraft's EnchantmentHelper: reads an enchantment's level from a stack.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	/** The level on the stack, 0 when absent; the game reads at most 255. */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		return Math.max(0, Math.min(255, stack.getEnchantmentLevel(enchantment)));
	}
}
