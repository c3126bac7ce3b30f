// Stand-in for Minecraft's ItemArgument: an item id, optionally followed by its NBT ({...}).
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument item() {
		return new ItemArgument();
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String id = readId(reader);
		ResourceLocation location = ResourceLocation.m_135820_(id);
		Item item = location == null ? null : ForgeRegistries.ITEMS.getValue(location);
		if (item == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown item '" + id + "'", reader.getString(), start);
		}
		CompoundTag tag = reader.canRead() && reader.peek() == '{' ? new TagParser(reader).m_129373_() : null;
		return new ItemInput(item, tag);
	}

	static String readId(StringReader reader) {
		int start = reader.getCursor();
		// Any letter of any case or script is read; the game reads only a-z, 0-9 and _-.:/ here.
		while (reader.canRead() && (Character.isLetterOrDigit(reader.peek()) || "_-.:/".indexOf(reader.peek()) >= 0))
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	}

	public static ItemInput m_120963_(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, ItemInput.class);
	}
}
