// Stand-in for Minecraft's SimpleContainer: a container of a fixed number of slots.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final List<ItemStack> items;

	public SimpleContainer(int size) {
		items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack s : items)
			if (!s.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41777_();
		taken.m_41764_(Math.min(amount, s.m_41613_()));
		s.m_41774_(taken.m_41613_());
		if (s.m_41619_())
			items.set(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return s;
	}

	/**
	 * Out-of-range slots are ignored and stacks above the limit are kept whole; the game throws,
	 * cuts them to size and calls setChanged.
	 */
	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < items.size())
			items.set(slot, stack);
	}

	@Override
	public void m_6211_() {
		Collections.fill(items, ItemStack.f_41583_);
	}
}
