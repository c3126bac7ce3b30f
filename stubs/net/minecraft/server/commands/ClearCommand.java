// Stand-in for Minecraft's /clear [targets] [item]: removes the matching items from players' inventories.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ClearCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("clear").requires(s -> s.m_6761_(2)).executes(ctx -> clear(ctx.getSource(), List.of(ctx.getSource().m_81375_()), s -> true))
				.then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), s -> true))
						.then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_()).executes(ctx -> clear(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), item(ResourceLocationArgument.m_107011_(ctx, "item")))))));
	}

	private static Predicate<ItemStack> item(ResourceLocation id) throws CommandSyntaxException {
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		return s -> s.m_150930_(item);
	}

	private static int clear(CommandSourceStack source, Collection<ServerPlayer> targets, Predicate<ItemStack> test) throws CommandSyntaxException {
		int removed = 0;
		for (ServerPlayer p : targets)
			removed += p.m_150109_().m_36022_(test, -1, p.m_150109_());
		String who = targets.size() == 1 ? "player " + targets.iterator().next().m_6302_() : targets.size() + " players";
		if (removed == 0)
			throw new CommandSyntaxException("No items were found on " + who);
		int n = removed;
		source.m_288197_(() -> Component.m_237113_("Removed " + n + " item(s) from " + who), true);
		return removed;
	}
}
