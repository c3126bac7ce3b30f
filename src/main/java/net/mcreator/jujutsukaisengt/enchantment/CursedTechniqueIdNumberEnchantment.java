/*
 * An enchantment of COMMON rarity in the BREAKABLE category, valid in whichever slots the caller
 * passes in. Its m_6586_ override returns 255 every time.
 */
package net.mcreator.jujutsukaisengt.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CursedTechniqueIdNumberEnchantment extends Enchantment {
	public CursedTechniqueIdNumberEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 255;
	}
}
