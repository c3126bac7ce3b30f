// Stand-in for Minecraft's NBT Tag: a typed value that can be copied and written in binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	int TAG_END = 0, TAG_BYTE = 1, TAG_SHORT = 2, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_ANY_NUMERIC = 99;

	byte m_7060_();

	Tag m_6426_();

	String m_7916_();

	default Tag copy() {
		return m_6426_();
	}

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case TAG_BYTE -> ByteTag.m_128266_(in.readByte());
			case TAG_SHORT -> ShortTag.m_129258_(in.readShort());
			case TAG_INT -> IntTag.m_128679_(in.readInt());
			case TAG_LONG -> LongTag.m_128882_(in.readLong());
			case TAG_FLOAT -> FloatTag.m_128566_(in.readFloat());
			case TAG_DOUBLE -> DoubleTag.m_128500_(in.readDouble());
			case TAG_STRING -> StringTag.m_129297_(in.readUTF());
			case TAG_LIST -> ListTag.readList(in);
			case TAG_COMPOUND -> CompoundTag.readCompound(in);
			// The byte, int and long array types (7, 11 and 12) end here with an IOException,
			// though the game reads them.
			default -> throw new IOException("Unknown tag type " + id);
		};
	}
}
