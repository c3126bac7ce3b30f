// Stand-in for Minecraft's Enchantment: rarity, category, levels and name.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
	public int m_6586_() {
		return 1;
	}

	private Rarity rarity;
	public EnchantmentCategory f_44672_;
	private EquipmentSlot[] slots = new EquipmentSlot[0];

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	/** Whether this enchantment can go on the stack (the /enchant check): its category must fit the item. */
	public boolean m_6081_(ItemStack stack) {
		return f_44672_ != null && !stack.m_41619_() && f_44672_.m_7454_(stack.m_41720_());
	}

	public String m_44704_() {
		var id = ForgeRegistries.ENCHANTMENTS.getKey(this);
		return id == null ? "enchantment.unregistered" : "enchantment." + id.m_135827_() + "." + id.m_135815_();
	}

	/** The name with its level, as the tooltip and /enchant show it. */
	public Component m_44700_(int level) {
		// Unlike the game, the name gets no grey or red curse colour.
		MutableComponent name = Component.m_237115_(m_44704_());
		if (level != 1 || m_6586_() != 1)
			name.m_7220_(Component.m_237113_(" ")).m_7220_(Component.m_237115_("enchantment.level." + level));
		return name;
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}

	public final boolean m_44695_(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}
}
