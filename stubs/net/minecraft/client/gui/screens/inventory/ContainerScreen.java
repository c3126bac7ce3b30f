// Stand-in for Minecraft's ContainerScreen: the chest screen, its panel as high as the chest's rows.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

/**
 * No render override; Minecraft's adds the backdrop and the tooltip.
 */
public class ContainerScreen extends AbstractContainerScreen<ChestMenu> {
	private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");
	private final int containerRows;

	public ContainerScreen(ChestMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
		this.containerRows = menu.getRowCount();
		this.f_97727_ = 114 + containerRows * 18;
	}

	/** renderBg: the chest's rows, then the player's inventory below them. */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.m_280163_(CONTAINER_BACKGROUND, f_97735_, f_97736_, 0, 0, f_97726_, containerRows * 18 + 17, 256, 256);
		guiGraphics.m_280163_(CONTAINER_BACKGROUND, f_97735_, f_97736_ + containerRows * 18 + 17, 0, 126, f_97726_, 96, 256, 256);
	}
}
