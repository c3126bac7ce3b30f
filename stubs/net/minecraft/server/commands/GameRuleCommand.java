// Stand-in for Minecraft's /gamerule: queries or sets each registered rule, parsing the value as its type.
package net.minecraft.server.commands;

import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

public class GameRuleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("gamerule").requires(s -> s.m_6761_(2));
		for (Map.Entry<GameRules.Key<?>, GameRules.Type<?>> e : GameRules.types().entrySet())
			root.then(rule(e.getKey(), e.getValue()));
		dispatcher.register(root);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static LiteralArgumentBuilder<CommandSourceStack> rule(GameRules.Key key, GameRules.Type<?> type) {
		return Commands.m_82127_(key.m_46328_()).executes(ctx -> {
			GameRules.Value<?> value = ctx.getSource().m_81377_().m_129900_().m_46170_(key);
			ctx.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key.m_46328_() + " is currently set to: " + value.m_5831_()), false);
			// Always 1 here; the game returns the rule's command result, such as an integer rule's
			// value.
			return 1;
		}).then(Commands.m_82129_("value", type.argument()).executes(ctx -> {
			GameRules.Value<?> value = ctx.getSource().m_81377_().m_129900_().m_46170_(key);
			value.setFromArgument(ctx.getArgument("value", Object.class), ctx.getSource().m_81377_());
			ctx.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + key.m_46328_() + " is now set to: " + value.m_5831_()), true);
			return 1;
		}));
	}
}
