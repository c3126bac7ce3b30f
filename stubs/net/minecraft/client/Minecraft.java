// Stand-in for Minecraft's client (Minecraft): the client level and its LocalPlayer.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.GameRules;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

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

	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final Window window = new Window(854, 480, 2);
	private final net.minecraft.client.multiplayer.ClientPacketListener connection = new net.minecraft.client.multiplayer.ClientPacketListener(this);

	/** getWindow */
	public Window m_91268_() {
		return window;
	}

	public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() {
		return connection;
	}

	/** setScreen (null: back to the game): the old screen is removed; the new one is laid out for the window.
	 * The player sees it open and close. */
	public void m_91152_(Screen screen) {
		// A null screen only closes here; Minecraft opens the death screen for a dead player.
		Screen old = f_91080_;
		if (old != null)
			old.removed();
		f_91080_ = screen;
		if (screen != null) {
			screen.init(this, window.m_85445_(), window.m_85446_());
			net.minecraft.client.main.Main.print("[screen] " + screen.m_96636_().getString());
		} else if (old != null)
			net.minecraft.client.main.Main.print("[screen closed] " + old.m_96636_().getString());
	}
}
