// Stand-in for Minecraft's LocalPlayer: the client's own player; messages it is shown are printed.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, UUID id, String name) {
		super(level, id, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Main.print((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	/** closeContainer: the server is told, and the screen closes here. */
	@Override
	public void m_6915_() {
		MinecraftServer server = MinecraftServer.current();
		ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(m_20148_());
		if (player != null)
			player.doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		doCloseContainer();
		Minecraft.m_91087_().m_91152_(null);
	}
}
