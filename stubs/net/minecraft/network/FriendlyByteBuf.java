// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer that messages are written to and read back from.
package net.minecraft.network;

import java.io.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() {
		// The bytes are copied once, at the first read, so anything written after that is never
		// read back; the game's buffer also reads later writes.
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Read<T> {
		T read(DataInputStream in) throws IOException;
	}

	private interface Write {
		void write(DataOutputStream out) throws IOException;
	}

	private <T> T read(Read<T> r) {
		try {
			return r.read(in());
		} catch (IOException e) {
			throw new IndexOutOfBoundsException("Read past the end of the buffer: " + e);
		}
	}

	private FriendlyByteBuf write(Write w) {
		try {
			w.write(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(o -> o.writeInt(v));
	}

	public int readInt() {
		return this.<Integer>read(DataInputStream::readInt);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return write(o -> {
			o.writeBoolean(tag != null);
			if (tag != null)
				tag.write(o);
		});
	}

	public CompoundTag m_130260_() {
		return this.<CompoundTag>read(i -> i.readBoolean() ? (CompoundTag) Tag.read((byte) Tag.TAG_COMPOUND, i) : null);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Three separate ints, twelve bytes, where the game packs the position into one long.
		return write(o -> {
			o.writeInt(pos.m_123341_());
			o.writeInt(pos.m_123342_());
			o.writeInt(pos.m_123343_());
		});
	}

	public BlockPos m_130135_() {
		return read(i -> new BlockPos(i.readInt(), i.readInt(), i.readInt()));
	}

	public FriendlyByteBuf() {
	}

	/** A buffer made on a new Netty buffer (Unpooled.buffer()); it starts empty, as that buffer does. */
	public FriendlyByteBuf(io.netty.buffer.ByteBuf source) {
	}
}
