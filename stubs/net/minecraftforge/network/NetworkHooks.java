// Stand-in for Forge's NetworkHooks.openScreen: the server opens the menu on its player and sends the menu
// type, window id, title and extra data; the client builds the menu from the type with that data and shows
// the screen bound to the type.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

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
		// The extra data gets no size check here, unlike Forge.
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		Minecraft mc = player.client();
		if (mc != null)
			mc.m_91403_().handleOpenContainer(windowId, menu.m_6772_(), containerSupplier.m_5446_(), extraData);
		player.f_36096_ = menu;
		player.initMenu(menu);
	}
}
