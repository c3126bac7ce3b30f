// Stand-in for Forge's RenderGuiEvent: fired on the Forge bus each client frame the HUD is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiEvent extends Event {
	private final Window window;
	private final GuiGraphics guiGraphics;
	private final float partialTick;

	protected RenderGuiEvent(Window window, GuiGraphics guiGraphics, float partialTick) {
		this.window = window;
		this.guiGraphics = guiGraphics;
		this.partialTick = partialTick;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	/** Before the HUD is drawn. */
	@Cancelable
	public static class Pre extends RenderGuiEvent {
		public Pre(Window window, GuiGraphics guiGraphics, float partialTick) {
			super(window, guiGraphics, partialTick);
		}
	}
}
