// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	public static IntTag valueOf(int value) {
		return new IntTag(value);
	}

	@Override
	public Number m_7263_() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return TAG_INT;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(value);
	}
}
