// Stand-in for Minecraft's /playsound <sound> <source> <targets> [pos] [volume] [pitch]: records the sound
// for each target player in the source's level (nothing is played).
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlaySoundCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		var targets = Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(ctx -> play(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "sound"), EntityArgument.m_91477_(ctx, "targets")))
				.then(Commands.m_82129_("rest", StringArgumentType.greedyString()).executes(ctx -> play(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "sound"), EntityArgument.m_91477_(ctx, "targets"))));
		dispatcher.register(Commands.m_82127_("playsound").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("sound", ResourceLocationArgument.m_106984_()).then(Commands.m_82129_("source", StringArgumentType.word()).then(targets))));
	}

	private static int play(CommandSourceStack source, ResourceLocation sound, java.util.Collection<ServerPlayer> players) {
		for (ServerPlayer p : players)
			p.m_9236_().record("sound " + sound + " for " + p.m_6302_());
		source.m_288197_(() -> Component.m_237113_("Played sound " + sound + " to " + players.size() + " players"), true);
		return players.size();
	}
}
