// Stand-in for Minecraft's Screen: what a screen asks of the keyboard.
package net.minecraft.client.gui.screens;

public class Screen {
	/** hasControlDown: the console has no keyboard of its own, so no Control key is ever held. */
	public static boolean m_96637_() {
		return false;
	}
}
