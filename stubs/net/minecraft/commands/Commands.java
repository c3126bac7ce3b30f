// Stand-in for Minecraft's Commands: the server's dispatcher with the vanilla commands this game has,
// and m_230957_ (performPrefixedCommand), which runs a command line and reports failures to its source.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.*;

/**
 * Registers only some vanilla commands plus Pehkui's scale command. An unexpected exception is
 * reported as plain text with the exception's string, not the game's translated message, and
 * m_230957_ returns 0 on any failure.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		GameRuleCommand.register(dispatcher);
		AdvancementCommands.register(dispatcher);
		KillCommand.register(dispatcher);
		SayCommand.register(dispatcher);
		TellRawCommand.register(dispatcher);
		ExecuteCommand.register(dispatcher);
		SummonCommand.register(dispatcher);
		EffectCommands.register(dispatcher);
		PlaySoundCommand.register(dispatcher);
		GiveCommand.register(dispatcher);
		ClearCommand.register(dispatcher);
		EnchantCommand.register(dispatcher);
		ParticleCommand.register(dispatcher);
		virtuoel.pehkui.server.command.ScaleCommand.register(dispatcher);
		AttributeCommand.register(dispatcher);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return m_82127_(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return m_82129_(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command: " + e));
			return 0;
		}
	}
}
