/*
 * Defines an item that stacks, has epic rarity and always shows the enchantment glint. Its hover
 * tooltip lists shikigami names and a Size Up ability in four fixed lines.
 */
package net.mcreator.jujutsukaisengt.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GreatSerpentItemItem extends Item {
	public GreatSerpentItemItem() {
		// Stacks hold up to 64, and the name uses EPIC rarity colouring.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * This method exists only on the client; returning true makes every stack glint whether or not
	 * it is enchanted.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines are added first, so the four literal lines below follow them in this
		// order.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Available Shikigami : "));
		list.add(Component.m_237113_("Funeral Tiger,Divine Dog White,Divine Dog Black,Divine Dog Totality,"));
		list.add(Component.m_237113_("Max Elephant,Piercing Ox,Great Serpent"));
		list.add(Component.m_237113_("Ability : Size Up"));
	}
}
