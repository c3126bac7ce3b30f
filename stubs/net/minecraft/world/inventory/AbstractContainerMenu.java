// Stand-in for Minecraft's AbstractContainerMenu: an open container menu, by type and window id.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
	public final int f_38840_;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}
}
