// Stand-in for Minecraft's /say <message>: "[name] message" to every player.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class SayCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("say").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("message", StringArgumentType.greedyString()).executes(ctx -> {
			// Selectors such as @p in the message stay as typed here, unlike the game.
			String text = "[" + ctx.getSource().m_81368_() + "] " + StringArgumentType.getString(ctx, "message");
			ctx.getSource().m_81377_().m_6846_().m_240416_(Component.m_237113_(text), false);
			return 1;
		})));
	}
}
