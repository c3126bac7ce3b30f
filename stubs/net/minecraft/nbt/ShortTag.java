// Stand-in for Minecraft's ShortTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
	private final short value;

	private ShortTag(short value) {
		this.value = value;
	}

	public static ShortTag m_129258_(short value) {
		return new ShortTag(value);
	}

	public static ShortTag valueOf(short value) {
		return new ShortTag(value);
	}

	@Override
	public Number m_7263_() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return TAG_SHORT;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeShort(value);
	}
}
