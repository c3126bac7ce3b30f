// Stand-in for Minecraft's Screen: a client screen with its title; what a screen asks of the keyboard.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	/** hasControlDown: the console has no keyboard of its own, so no Control key is ever held. */
	public static boolean m_96637_() {
		return false;
	}
}
