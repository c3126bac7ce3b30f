// Stand-in for Minecraft's TagParser: reads SNBT text ({key:value,...}) into tags, with the game's
// number suffixes (b, s, L, f, d), quoted and unquoted strings, lists and true/false.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private final StringReader reader;

	public TagParser(StringReader reader) {
		this.reader = reader;
	}

	public CompoundTag m_129373_() throws CommandSyntaxException {
		CompoundTag tag = new CompoundTag();
		reader.skipWhitespace();
		reader.expect('{');
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			int start = reader.getCursor();
			String key = StringReader.isQuotedStringStart(reader.peek()) ? reader.readQuotedString() : readUnquoted();
			if (key.isEmpty()) {
				reader.setCursor(start);
				throw reader.error("Expected key");
			}
			reader.skipWhitespace();
			reader.expect(':');
			tag.m_128365_(key, readValue());
			if (!separator())
				break;
		}
		reader.skipWhitespace();
		reader.expect('}');
		return tag;
	}

	private boolean separator() {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == ',') {
			reader.skip();
			reader.skipWhitespace();
			return true;
		}
		return false;
	}

	private Tag readValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead())
			throw reader.error("Expected value");
		char c = reader.peek();
		if (c == '{')
			return m_129373_();
		if (c == '[')
			return readList();
		if (StringReader.isQuotedStringStart(c))
			return StringTag.m_129297_(reader.readQuotedString());
		String word = readUnquoted();
		if (word.isEmpty())
			throw reader.error("Expected value");
		return typed(word);
	}

	private String readUnquoted() {
		int start = reader.getCursor();
		// Any Unicode letter counts here, where the game allows only ASCII letters, digits and _ -
		// . + in unquoted text.
		while (reader.canRead() && (Character.isLetterOrDigit(reader.peek()) || "_-.+".indexOf(reader.peek()) >= 0))
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	}

	private static Tag typed(String word) {
		try {
			char last = Character.toLowerCase(word.charAt(word.length() - 1));
			String digits = word.substring(0, word.length() - 1);
			switch (last) {
				case 'b' -> {
					return ByteTag.m_128266_(Byte.parseByte(digits));
				}
				case 's' -> {
					return ShortTag.m_129258_(Short.parseShort(digits));
				}
				case 'l' -> {
					return LongTag.m_128882_(Long.parseLong(digits));
				}
				case 'f' -> {
					return FloatTag.m_128566_(Float.parseFloat(digits));
				}
				case 'd' -> {
					return DoubleTag.m_128500_(Double.parseDouble(digits));
				}
				default -> {
				}
			}
			if (word.matches("[-+]?\\d+"))
				return IntTag.m_128679_(Integer.parseInt(word));
			// A number with an exponent but no decimal point, such as 1e5, becomes a double here,
			// while the game needs a '.' for a suffix-less double and leaves 1e5 a string.
			if (word.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?"))
				return DoubleTag.m_128500_(Double.parseDouble(word));
		} catch (NumberFormatException e) {
			// not a number of that type: it is a string
		}
		if (word.equals("true"))
			return ByteTag.m_128266_((byte) 1);
		if (word.equals("false"))
			return ByteTag.m_128266_((byte) 0);
		return StringTag.m_129297_(word);
	}

	/**
	 * No [B;...], [I;...] or [L;...] prefix is recognised, so text the game reads as a byte, int
	 * or long array fails here at the ';'.
	 */
	private ListTag readList() throws CommandSyntaxException {
		reader.expect('[');
		reader.skipWhitespace();
		ListTag list = new ListTag();
		while (reader.canRead() && reader.peek() != ']') {
			int start = reader.getCursor();
			Tag value = readValue();
			if (!list.isEmpty() && list.m_7264_() != value.m_7060_()) {
				reader.setCursor(start);
				throw reader.error("Can't insert " + value.m_7916_() + " into list of " + list.get(0).m_7916_());
			}
			list.add(value);
			if (!separator())
				break;
		}
		reader.skipWhitespace();
		reader.expect(']');
		return list;
	}
}
