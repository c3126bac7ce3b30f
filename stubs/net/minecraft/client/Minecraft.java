// Stand-in for Minecraft's client (Minecraft): the client level and its LocalPlayer.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.GameRules;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	private final GameRules clientRules = new GameRules();

	public Minecraft() {
		instance = this;
		f_91073_ = new ClientLevel(() -> clientRules);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public net.minecraft.client.gui.screens.Screen f_91080_;
	private final net.minecraft.client.multiplayer.ClientPacketListener connection = new net.minecraft.client.multiplayer.ClientPacketListener(this);

	public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() {
		return connection;
	}

	/** Shows a screen (null: back to the game); the player sees it open and close. */
	public void m_91152_(net.minecraft.client.gui.screens.Screen screen) {
		net.minecraft.client.gui.screens.Screen old = f_91080_;
		f_91080_ = screen;
		if (screen != null)
			net.minecraft.client.main.Main.print("[screen] " + screen.m_96636_().getString());
		else if (old != null)
			net.minecraft.client.main.Main.print("[screen closed] " + old.m_96636_().getString());
	}
}
