// Stand-in for Minecraft's GuiGraphics: records each text and image drawn, at its place on the screen (an empty
// text draws nothing).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final List<String> drawn = new ArrayList<>();
	private int offsetX, offsetY;

	/** What was drawn, in order: {@code text "..." at x,y} and {@code image <texture> at x,y size wxh}. */
	public List<String> drawn() {
		return drawn;
	}

	/** Moves the origin of what is drawn next (the pose's translation). */
	public void translate(int dx, int dy) {
		offsetX += dx;
		offsetY += dy;
	}

	/** drawString(Font, Component, x, y, color, dropShadow): the text's end x. */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}

	/** drawString(Font, String, x, y, color, dropShadow): the text's end x. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null || text.isEmpty())
			return x;
		drawn.add("text \"" + text + "\" at " + (x + offsetX) + "," + (y + offsetY));
		return x + font.m_92895_(text);
	}

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// u, v and the texture size are ignored; Minecraft samples that region of the texture.
		drawn.add("image " + texture + " at " + (x + offsetX) + "," + (y + offsetY) + " size " + width + "x" + height);
	}
}
