// Stand-in for Minecraft's MutableComponent. A translatable text shows its key (the stand-in ships no
// language files), with its arguments after it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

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

	public MutableComponent append(Component sibling) {
		return m_7220_(sibling);
	}

	public MutableComponent m_130946_(String sibling) {
		return m_7220_(Component.m_237113_(sibling));
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return this;
	}

	public MutableComponent withStyle(ChatFormatting format) {
		return this;
	}

	public String getKey() {
		return key;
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
