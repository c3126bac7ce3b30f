// Stand-in for Minecraft's MutableComponent. A translatable text shows its key (the stand-in ships no
// language files), with its arguments after it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (text != null)
			sb.append(text);
		else {
			sb.append(key);
			for (Object a : args)
				sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
		}
		for (Component s : siblings)
			sb.append(s.getString());
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
