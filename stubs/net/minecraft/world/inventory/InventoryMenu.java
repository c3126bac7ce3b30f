// Stand-in for Minecraft's InventoryMenu: the player's own inventory screen, with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 2, 2);
	public final Player f_39763_;

	public InventoryMenu(Player owner) {
		super(null, 0);
		this.f_39763_ = owner;
	}

	public CraftingContainer m_39730_() {
		return craftSlots;
	}

	public CraftingContainer getCraftSlots() {
		return m_39730_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}
}
