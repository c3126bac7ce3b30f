// Stand-in for Minecraft's /particle <name> [...]: the particle is recorded in the level, not drawn.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;

public class ParticleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("particle").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", ResourceLocationArgument.m_106984_())
				.executes(ctx -> show(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "name") + ""))
				.then(Commands.m_82129_("rest", StringArgumentType.greedyString()).executes(ctx -> show(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "name") + " " + StringArgumentType.getString(ctx, "rest"))))));
	}

	/**
	 * Any name and trailing text pass unchecked here; the game rejects unknown particles and bad
	 * arguments.
	 */
	private static int show(CommandSourceStack source, String what) {
		source.m_81372_().record("particle " + what);
		return 1;
	}
}
