// Stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte value;

	private ByteTag(byte value) {
		this.value = value;
	}

	public static ByteTag m_128266_(byte value) {
		return new ByteTag(value);
	}

	public static ByteTag valueOf(byte value) {
		return new ByteTag(value);
	}

	@Override
	public Number m_7263_() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return TAG_BYTE;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}
}
