// Stand-in for Minecraft's ClientPacketListener: the client's side of the menu packets (open screen, set slot, close).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ClientPacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void handleOpenScreen(int containerId, MenuType<?> type, Component title) {
		LocalPlayer player = minecraft.f_91074_;
		Object menu = type.create(containerId, player.m_150109_());
		player.f_36096_ = (AbstractContainerMenu) menu;
		if (menu instanceof ChestMenu chest)
			minecraft.m_91152_(new ContainerScreen(chest, player.m_150109_(), title));
	}

	public void handleContainerSetSlot(int containerId, int slot, ItemStack stack) {
		AbstractContainerMenu menu = minecraft.f_91074_.f_36096_;
		if (menu != null && menu.f_38840_ == containerId)
			menu.m_38853_(slot).m_5852_(stack);
	}

	public void handleContainerClose(int containerId) {
		minecraft.f_91074_.f_36096_ = null;
		minecraft.m_91152_(null);
	}
}
