// Stand-in for Minecraft's KeyMapping: a named key binding; the client sets it down and up (m_7249_) and
// counts its clicks, which m_90859_ consumes one at a time.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		// Key code and category are dropped; Minecraft's KeyMapping keeps both.
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** setDown */
	public void m_7249_(boolean down) {
		isDown = down;
	}

	/** consumeClick: true while clicks are pending, one click per call. */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		--clickCount;
		return true;
	}

	/** What the client's keyboard handler does when this mapping's key goes down (a click) or up. */
	public void press(boolean down) {
		if (down)
			++clickCount;
		m_7249_(down);
	}
}
