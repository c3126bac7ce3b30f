// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	public int m_6586_() {
		return 1;
	}

	public int m_44702_() {
		return 1;
	}
}
