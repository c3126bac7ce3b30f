// Stand-in host part: the console lines that show the client's open screen, with a container screen's slots
// (`screen`), press one of its buttons (`click <n>`) and draw the HUD once (`hud`, firing RenderGuiEvent.Pre as a
// client frame does).
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.simple.SimpleChannel;

class GuiConsole {
	private static List<Button> buttons(Screen screen) {
		List<Button> out = new ArrayList<>();
		for (GuiEventListener child : screen.children())
			if (child instanceof Button b)
				out.add(b);
		return out;
	}

	/** Renders the open screen once (the mouse away from it) and prints its title, texts, images and buttons, and
	 * for a container screen the filled slots of its container (not the player's inventory below it). */
	static void screen(Main game) {
		Screen screen = game.client.f_91080_;
		if (screen == null) {
			Main.print("[screen] none");
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> screen.m_88315_(graphics, -1, -1, 0));
		Main.print("[screen] " + screen.m_96636_().getString());
		for (String drawn : graphics.drawn())
			Main.print("[screen] " + drawn);
		List<Button> buttons = buttons(screen);
		for (int i = 0; i < buttons.size(); i++)
			Main.print("[screen] button " + i + " " + buttons.get(i));
		if (screen instanceof AbstractContainerScreen<?> containerScreen)
			for (Slot slot : containerScreen.getMenu().f_38839_)
				if (!(slot.f_40218_ instanceof Inventory) && !slot.m_7993_().m_41619_())
					Main.print("[screen] slot " + slot.f_40219_ + ": " + slot.m_7993_().m_41611_().getString());
	}

	/** Presses the open screen's n-th button (from 0, as `screen` numbers them) on the client. */
	static void click(Main game, String arg) {
		Screen screen = game.client.f_91080_;
		if (screen == null) {
			Main.print("[screen] none");
			return;
		}
		List<Button> buttons = buttons(screen);
		int n;
		try {
			n = Integer.parseInt(arg.trim());
		} catch (NumberFormatException e) {
			Main.print("Usage: click <n>");
			return;
		}
		if (n < 0 || n >= buttons.size()) {
			Main.print("No button " + n + " on this screen");
			return;
		}
		SimpleChannel.afterClient(() -> EffectiveSide.runAs(LogicalSide.CLIENT, buttons.get(n)::m_5691_));
	}

	/** Draws the HUD once: RenderGuiEvent.Pre on the Forge bus, then prints what was drawn. */
	static void hud(Main game) {
		GuiGraphics graphics = new GuiGraphics();
		// Only Pre is posted; a real frame also draws the vanilla HUD and posts
		// RenderGuiEvent.Post.
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(game.client.m_91268_(), graphics, 0)));
		if (graphics.drawn().isEmpty())
			Main.print("[hud] nothing drawn");
		for (String drawn : graphics.drawn())
			Main.print("[hud] " + drawn);
	}
}
