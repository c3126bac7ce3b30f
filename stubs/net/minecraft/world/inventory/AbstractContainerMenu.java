// Stand-in for Minecraft's AbstractContainerMenu: a menu open on a player, with its type, window id, state id and
// slots; broadcastChanges sends the slots that changed since the last call to the menu's synchronizer (the
// player's client).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private int f_150394_;
	private BiConsumer<Integer, ItemStack> synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	/** getType */
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		remoteSlots.add(ItemStack.f_41583_);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack: a shift-click on a slot; no console line shift-clicks, so nothing moves. */
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	/** removed: the menu is closed on this player. */
	public void m_6877_(Player player) {
	}

	/** Where changed slots go (the server sets the player's client). */
	public void setSynchronizer(BiConsumer<Integer, ItemStack> synchronizer) {
		this.synchronizer = synchronizer;
	}

	/**
	 * Only slots are compared; Minecraft also sends changes to the carried stack and data slots.
	 */
	public void m_38946_() {
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack now = f_38839_.get(i).m_7993_();
			ItemStack sent = remoteSlots.get(i);
			if (now.m_41720_() == sent.m_41720_() && now.m_41613_() == sent.m_41613_() && Objects.equals(now.m_41783_(), sent.m_41783_()))
				continue;
			ItemStack copy = now.m_41777_();
			remoteSlots.set(i, copy);
			if (synchronizer != null)
				synchronizer.accept(i, copy.m_41777_());
		}
	}
}
