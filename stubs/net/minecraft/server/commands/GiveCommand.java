// Stand-in for Minecraft's /give <targets> <item>[{nbt}] [count]: puts the items into each player's
// inventory in stacks; what does not fit is dropped at the player's feet.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GiveCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("give").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("item", ItemArgument.item())
				.executes(ctx -> give(ctx.getSource(), ItemArgument.m_120963_(ctx, "item"), EntityArgument.m_91477_(ctx, "targets"), 1))
				.then(Commands.m_82129_("count", IntegerArgumentType.integer(1)).executes(ctx -> give(ctx.getSource(), ItemArgument.m_120963_(ctx, "item"), EntityArgument.m_91477_(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "count")))))));
	}

	private static int give(CommandSourceStack source, ItemInput input, Collection<ServerPlayer> targets, int count) throws CommandSyntaxException {
		int maxStack = input.m_120979_().m_41459_();
		if (count > maxStack * 100)
			throw new CommandSyntaxException("Can't give more than " + maxStack * 100 + " of " + ForgeRegistries.ITEMS.getKey(input.m_120979_()));
		for (ServerPlayer player : targets) {
			int left = count;
			while (left > 0) {
				int n = Math.min(maxStack, left);
				left -= n;
				ItemStack stack = input.m_120980_(n, false);
				player.m_150109_().m_36054_(stack);
				// What does not fit is only dropped here; the game also plays the pickup sound
				// when everything fits and lets only that player pick up the dropped items, with
				// no delay.
				if (!stack.m_41619_())
					player.m_36176_(stack, false);
			}
		}
		String name = "[" + input.m_120980_(count, true).m_41611_().getString() + "]";
		source.m_288197_(() -> Component.m_237113_(targets.size() == 1 ? "Gave " + count + " " + name + " to " + targets.iterator().next().m_5446_().getString() : "Gave " + count + " " + name + " to " + targets.size() + " players"), true);
		return targets.size();
	}
}
