// Stand-in for Minecraft's player Inventory: 36 slots (0-8 the hotbar), armour and off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Maps slots 0-35, 36-39 and 40 onto three lists like Minecraft's, but slots past 40 reach the off
 * hand, not nothing.
 */
public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(java.util.Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(java.util.Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(java.util.Collections.nCopies(1, ItemStack.f_41583_));
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	private List<ItemStack> listFor(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private int indexFor(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return listFor(slot).get(indexFor(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		listFor(slot).set(indexFor(slot), stack);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41777_();
		int n = Math.min(amount, s.m_41613_());
		taken.m_41764_(n);
		s.m_41774_(n);
		if (s.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return s;
	}

	@Override
	public boolean m_7983_() {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_())
				return false;
		return true;
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
	}

	/** Adds a stack, merging into like stacks first; what does not fit stays in the stack. */
	public boolean m_36054_(ItemStack stack) {
		// Returns true only when all of it fit; Minecraft's returns true once any was added,
		// merging into the selected and off-hand stacks first.
		if (stack.m_41619_())
			return false;
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			ItemStack s = f_35974_.get(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
				int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41769_(n);
				stack.m_41774_(n);
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				ItemStack put = stack.m_41777_();
				int n = Math.min(stack.m_41613_(), stack.m_41741_());
				put.m_41764_(n);
				f_35974_.set(i, put);
				stack.m_41774_(n);
			}
		}
		return stack.m_41619_();
	}

	/** Removes up to max matching items (all with max -1, none with max 0: then it only counts); returns how many matched. */
	public int m_36022_(Predicate<ItemStack> test, int max, Container craftSlots) {
		// Ignores craftSlots and the carried stack, which Minecraft's also clears or counts.
		int count = 0;
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack s = m_8020_(i);
			if (s.m_41619_() || !test.test(s))
				continue;
			int n = max <= 0 ? s.m_41613_() : Math.min(max - count, s.m_41613_());
			count += n;
			if (max != 0) {
				s.m_41774_(n);
				if (s.m_41619_())
					m_6836_(i, ItemStack.f_41583_);
			}
			if (max > 0 && count >= max)
				break;
		}
		return count;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> test, int max, Container craftSlots) {
		return m_36022_(test, max, craftSlots);
	}
}
