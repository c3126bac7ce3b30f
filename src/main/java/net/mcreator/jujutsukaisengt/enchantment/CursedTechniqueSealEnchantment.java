/*
 * Declares only an enchantment of COMMON rarity and BREAKABLE category. The slots come entirely
 * from the constructor's varargs argument.
 */
package net.mcreator.jujutsukaisengt.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CursedTechniqueSealEnchantment extends Enchantment {
	public CursedTechniqueSealEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}
}
