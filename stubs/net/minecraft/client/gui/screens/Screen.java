// Stand-in for Minecraft's Screen: a client screen with its title, size, widgets and render steps; what a screen asks of the keyboard.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	/** hasControlDown: the console has no keyboard of its own, so no Control key is ever held. */
	public static boolean m_96637_() {
		return false;
	}

	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;
	private final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/** getTitle */
	public Component m_96636_() {
		return f_96539_;
	}

	/** The screen is laid out anew for the window, its widgets made again. */
	public final void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		children.clear();
		m_7856_();
	}

	/** init */
	protected void m_7856_() {
	}

	/** addRenderableWidget */
	protected <T extends GuiEventListener> T m_142416_(T widget) {
		children.add(widget);
		return widget;
	}

	public List<? extends GuiEventListener> children() {
		return children;
	}

	/** render: the widgets draw themselves (a button's look is not recorded; the console lists the buttons). */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}

	/** renderBackground: the dimmed backdrop, neither text nor image. */
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	/** isPauseScreen */
	public boolean m_7043_() {
		return true;
	}

	/** keyPressed */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Always false; Minecraft's Screen closes on Escape and moves focus on Tab.
		return false;
	}

	/** The screen is closed or replaced. */
	public void removed() {
	}
}
