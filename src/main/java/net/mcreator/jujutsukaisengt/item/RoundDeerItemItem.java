/*
 * Defines an item that stacks, has epic rarity and always glints. Its tooltip lists shikigami and
 * describes a Regeneration ability in plain text lines.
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

public class RoundDeerItemItem extends Item {
	public RoundDeerItemItem() {
		// Stacks hold up to 64, and the name is shown in EPIC rarity colour.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * This method exists only on the client; returning true for any stack forces the glint.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass's lines come first, then these four, in the order written.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Available Shikigami :"));
		list.add(Component.m_237113_("Funeral Tiger,Divine Dog White,Divine Dog Black,Divine Dog Totality,"));
		list.add(Component.m_237113_("Max Elephant,Piercing Ox"));
		// The right-click healing is described only as text; this class handles no use action.
		list.add(Component.m_237113_("Ability : Regeneration (Right Click To Heal As Player)"));
	}
}
