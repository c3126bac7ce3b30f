// Stand-in for Minecraft's ResourceLocationArgument: a namespaced id argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument m_106984_() {
		return new ResourceLocationArgument();
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Takes everything up to the next space, where the game's reader stops at the first
		// character not allowed in an id.
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		try {
			return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
		} catch (IllegalArgumentException e) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Invalid ID", reader.getString(), start);
		}
	}

	public static ResourceLocation m_107011_(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, ResourceLocation.class);
	}
}
