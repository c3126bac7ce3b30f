// Stand-in for Minecraft's /particle <name> [pos] [delta speed count] [force|normal] [viewers]: records the
// particles in the source's level (nothing is drawn).
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ParticleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("particle").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", ResourceLocationArgument.m_106984_()).executes(ctx -> show(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "name"), ""))
				.then(Commands.m_82129_("rest", StringArgumentType.greedyString()).executes(ctx -> show(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "name"), StringArgumentType.getString(ctx, "rest"))))));
	}

	/** rest: x y z, then dx dy dz speed count; the count is 1 when not given. */
	private static int show(CommandSourceStack source, ResourceLocation name, String rest) {
		String[] words = rest.trim().isEmpty() ? new String[0] : rest.trim().split("\\s+");
		int count = words.length > 7 ? Integer.parseInt(words[7]) : 1;
		source.m_81372_().record("particle " + name + " x" + count);
		source.m_288197_(() -> Component.m_237113_("Displaying particle " + name), true);
		return 1;
	}
}
