// Stand-in for Minecraft's /clear [targets] [item|#tag] [maxCount]: removes matching items from each
// player's inventory (all of them by default; with maxCount 0 it only counts them).
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class ClearCommand {
	/** An item predicate: an item id, or #tag. */
	public interface ItemPredicate extends Predicate<ItemStack> {
	}

	private static final ArgumentType<ItemPredicate> PREDICATE = reader -> {
		if (reader.canRead() && reader.peek() == '#') {
			reader.skip();
			int start = reader.getCursor();
			// The id runs to the next space, so NBT written after a tag stays in the id and fails
			// as an invalid ID; the game reads that NBT.
			while (reader.canRead() && reader.peek() != ' ')
				reader.skip();
			ResourceLocation id = ResourceLocation.m_135820_(reader.getString().substring(start, reader.getCursor()));
			if (id == null)
				throw new CommandSyntaxException("Invalid ID", reader.getString(), start);
			var tag = ItemTags.create(id);
			return stack -> stack.m_204117_(tag);
		}
		ItemInput input = ItemArgument.item().parse(reader);
		// Compares the item alone, so NBT given after the id is not checked, where the game's item
		// predicate also requires it to match.
		return stack -> stack.m_41720_() == input.m_120979_();
	};

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("clear").requires(s -> s.m_6761_(2)).executes(ctx -> clear(ctx.getSource(), List.of(ctx.getSource().m_81375_()), s -> true, -1))
				.then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), s -> true, -1))
						.then(Commands.m_82129_("item", PREDICATE).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), ctx.getArgument("item", ItemPredicate.class), -1))
								.then(Commands.m_82129_("maxCount", IntegerArgumentType.integer(0)).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), ctx.getArgument("item", ItemPredicate.class), IntegerArgumentType.getInteger(ctx, "maxCount")))))));
	}

	private static int clear(CommandSourceStack source, Collection<ServerPlayer> targets, Predicate<ItemStack> test, int max) throws CommandSyntaxException {
		int total = 0;
		for (ServerPlayer player : targets)
			total += player.m_150109_().m_36022_(test, max, player.f_36095_.m_39730_());
		if (total == 0)
			throw new CommandSyntaxException(targets.size() == 1 ? "No items were found on player " + targets.iterator().next().m_5446_().getString() : "No items were found on " + targets.size() + " players");
		int n = total;
		String who = targets.size() == 1 ? "player " + targets.iterator().next().m_5446_().getString() : targets.size() + " players";
		source.m_288197_(() -> Component.m_237113_(max == 0 ? "Found " + n + " matching item(s) on " + who : "Removed " + n + " item(s) from " + who), true);
		return total;
	}
}
