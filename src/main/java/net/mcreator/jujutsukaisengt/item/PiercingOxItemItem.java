/*
 * Defines an item that stacks, has epic rarity and always glints. Its hover tooltip lists the
 * available shikigami and a Damage Increase ability.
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

public class PiercingOxItemItem extends Item {
	public PiercingOxItemItem() {
		// Stacks hold up to 64, and the name is shown in EPIC rarity colour.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * This method exists only on the client; it returns true for every stack, so the glint never
	 * depends on enchantments.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass adds its lines first, and the four literal lines are appended after them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Available Shikigami : "));
		list.add(Component.m_237113_("Tiger Funeral,Divine Dog Black,Divine Dog White,Divine Dog Totality,"));
		list.add(Component.m_237113_("Toad."));
		list.add(Component.m_237113_("Ability : Damage Increase"));
	}
}
