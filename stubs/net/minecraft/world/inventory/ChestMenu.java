// Stand-in for Minecraft's ChestMenu: rows of 9 container slots, then the player's 27 inventory and 9 hotbar slots.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/**
 * Shift-clicks move nothing here because quickMoveStack is not overridden; the game's ChestMenu
 * moves the stack between chest and player slots.
 */
public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int containerRows;

	public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
		super(type, containerId);
		if (container.m_6643_() < rows * 9)
			throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + rows * 9);
		this.container = container;
		this.containerRows = rows;
		container.m_5856_(inventory.f_35978_);
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < 9; c++)
				m_38897_(new Slot(container, c + r * 9, 8 + c * 18, 18 + r * 18));
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 9; c++)
				m_38897_(new Slot(inventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + (rows - 4) * 18));
		for (int c = 0; c < 9; c++)
			m_38897_(new Slot(inventory, c, 8 + c * 18, 161 + (rows - 4) * 18));
	}

	/** The client's copy of a three-row chest menu. */
	public static ChestMenu threeRows(int containerId, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, new SimpleContainer(27), 3);
	}

	public static ChestMenu threeRows(int containerId, Inventory inventory, Container container) {
		return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, container, 3);
	}

	public int getRowCount() {
		return containerRows;
	}

	@Override
	public boolean m_6875_(Player player) {
		return container.m_6542_(player);
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		container.m_5785_(player);
	}
}
