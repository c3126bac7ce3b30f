// Stand-in for Minecraft's EnchantmentCategory: which items an enchantment can go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
	BREAKABLE {
		@Override
		public boolean m_7454_(Item item) {
			return item.m_41462_() > 0;
		}
	};

	public abstract boolean m_7454_(Item item);
}
