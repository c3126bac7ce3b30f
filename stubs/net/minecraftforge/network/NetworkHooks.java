// Stand-in for Forge's NetworkHooks.openScreen: the server opens the menu on its player and sends the menu
// type, window id, title and extra data; the client builds the menu from the type with that data and shows
// the screen bound to the type.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_())
			return;
		player.doCloseContainer();
		int windowId = player.nextContainerCounter();
		FriendlyByteBuf extraData = new FriendlyByteBuf();
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		MenuType<?> type = menu.m_6772_();
		Component title = containerSupplier.m_5446_();
		player.f_36096_ = menu;
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(player.m_20148_()))
			EffectiveSide.runAs(LogicalSide.CLIENT, () -> openOnClient(mc, type, windowId, title, extraData));
	}

	private static <T extends AbstractContainerMenu> void openOnClient(Minecraft mc, MenuType<T> type, int windowId, Component title, FriendlyByteBuf extraData) {
		LocalPlayer player = mc.f_91074_;
		T menu = type.create(windowId, player.m_150109_(), extraData);
		Screen screen = MenuScreens.create(type, menu, player.m_150109_(), title);
		if (screen == null)
			return;
		player.f_36096_ = menu;
		mc.m_91152_(screen);
	}
}
