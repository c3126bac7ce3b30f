// Stand-in for Minecraft's AbstractContainerMenu: a menu open on a player, with its type and window id.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int f_38840_;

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

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack */
	public abstract ItemStack m_7648_(Player player, int index);

	/** removed: the menu is closed on this player. */
	public void m_6877_(Player player) {
	}
}
