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

	/** The open screen; null while none is open. */
	public net.minecraft.client.gui.screens.Screen f_91080_;
}
