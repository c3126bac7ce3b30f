// Stand-in for Minecraft's CompoundTag: named tags, read with defaults (0, false, "") when absent.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	private double number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag put(String key, Tag value) {
		return m_128365_(key, value);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public Tag get(String key) {
		return m_128423_(key);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.m_128500_(value));
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public double m_128459_(String key) {
		return number(key);
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.m_128679_(value));
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7047_() : 0;
	}

	public byte m_128445_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.m_7063_() : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.m_128266_((byte) (value ? 1 : 0)));
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public void m_128362_(String key, UUID id) {
		// Stores the UUID as its text in a string tag, where the game stores it as an int array
		// tag.
		tags.put(key, StringTag.m_129297_(id.toString()));
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag getCompound(String key) {
		return m_128469_(key);
	}

	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		return t != null && (t.m_7060_() == type || type == TAG_ANY_NUMERIC && t instanceof NumericTag);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public void remove(String key) {
		m_128473_(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().m_6426_());
		return copy;
	}

	public CompoundTag copy() {
		return m_6426_();
	}

	@Override
	public String m_7916_() {
		return toString();
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(TAG_END);
	}

	/**
	 * Reads with no bound on nesting depth or bytes read, unlike the game's reader, which enforces
	 * both.
	 */
	static CompoundTag readCompound(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		byte type;
		while ((type = in.readByte()) != TAG_END) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(type, in));
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
