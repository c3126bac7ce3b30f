// Stand-in for Minecraft's TransientCraftingContainer: a crafting grid of width x height slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
	private final List<ItemStack> items;

	/**
	 * The menu is ignored, so it never hears of changes; the game's grid calls the menu's
	 * slotsChanged when a slot is set or taken from.
	 */
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		items = new ArrayList<>(Collections.nCopies(width * height, ItemStack.f_41583_));
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public boolean m_7983_() {
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack s = items.get(slot);
		if (s.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41777_();
		int n = Math.min(amount, s.m_41613_());
		taken.m_41764_(n);
		s.m_41774_(n);
		if (s.m_41619_())
			items.set(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return items.set(slot, ItemStack.f_41583_);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	@Override
	public void m_6211_() {
		Collections.fill(items, ItemStack.f_41583_);
	}
}
