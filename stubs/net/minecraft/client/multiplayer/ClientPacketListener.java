// Stand-in for Minecraft's ClientPacketListener: the client's side of the menu packets (open screen, with Forge's
// extra data or without; set slot; close). The client builds the menu from its type and shows the screen bound to it.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class ClientPacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void handleOpenScreen(int containerId, MenuType<?> type, Component title) {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> open(type, containerId, title, null));
	}

	/** Forge's open-container message: the menu reads the extra data the server wrote. */
	public void handleOpenContainer(int containerId, MenuType<?> type, Component title, FriendlyByteBuf extraData) {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> open(type, containerId, title, extraData));
	}

	/** The menu is kept and its screen shown only when a screen is bound to its type. */
	private <T extends AbstractContainerMenu> void open(MenuType<T> type, int containerId, Component title, FriendlyByteBuf extraData) {
		LocalPlayer player = minecraft.f_91074_;
		T menu = extraData == null ? type.create(containerId, player.m_150109_()) : type.create(containerId, player.m_150109_(), extraData);
		Screen screen = MenuScreens.create(type, menu, player.m_150109_(), title);
		if (screen == null)
			return;
		player.f_36096_ = menu;
		minecraft.m_91152_(screen);
	}

	public void handleContainerSetSlot(int containerId, int slot, ItemStack stack) {
		AbstractContainerMenu menu = minecraft.f_91074_.f_36096_;
		// Unlike the game, ids -1 (carried stack) and -2 (player inventory) are not handled; only
		// a matching open menu is set.
		if (menu != null && menu.f_38840_ == containerId)
			menu.m_38853_(slot).m_5852_(stack);
	}

	public void handleContainerClose(int containerId) {
		minecraft.f_91074_.clientSideCloseContainer();
	}
}
