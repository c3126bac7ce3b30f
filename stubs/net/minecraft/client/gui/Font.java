// Stand-in for Minecraft's Font: the default font's text width (6 pixels a character, as most of its glyphs advance).
package net.minecraft.client.gui;

public class Font {
	/** width */
	public int m_92895_(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
