// Stand-in for Minecraft's /advancement grant|revoke <targets> only|everything.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementCommands {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Offers only the only and everything modes, on whole advancements; the game also has
		// from, until, through and a single criterion.
		dispatcher.register(Commands.m_82127_("advancement").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("grant").then(Commands.m_82129_("targets", EntityArgument.m_91470_())
						.then(Commands.m_82127_("only").then(Commands.m_82129_("advancement", ResourceLocationArgument.m_106984_()).executes(ctx -> perform(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), true, List.of(find(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "advancement")))))))
						.then(Commands.m_82127_("everything").executes(ctx -> perform(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), true, ctx.getSource().m_81377_().m_129889_().m_136028_())))))
				.then(Commands.m_82127_("revoke").then(Commands.m_82129_("targets", EntityArgument.m_91470_())
						.then(Commands.m_82127_("only").then(Commands.m_82129_("advancement", ResourceLocationArgument.m_106984_()).executes(ctx -> perform(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), false, List.of(find(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "advancement")))))))
						.then(Commands.m_82127_("everything").executes(ctx -> perform(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), false, ctx.getSource().m_81377_().m_129889_().m_136028_()))))));
	}

	private static Advancement find(CommandSourceStack source, net.minecraft.resources.ResourceLocation id) throws CommandSyntaxException {
		Advancement a = source.m_81377_().m_129889_().m_136041_(id);
		if (a == null)
			throw new CommandSyntaxException("Unknown advancement: " + id);
		return a;
	}

	private static int perform(CommandSourceStack source, Collection<ServerPlayer> targets, boolean grant, Collection<Advancement> advancements) throws CommandSyntaxException {
		int changed = 0;
		// Counts criteria changed, so granting one advancement with three criteria to one player
		// returns 3; the game counts advancements granted or revoked per player.
		for (ServerPlayer p : targets)
			for (Advancement a : advancements)
				for (String c : a.criteria())
					if (grant ? p.m_8960_().m_135988_(a, c) : p.m_8960_().m_135998_(a, c))
						changed++;
		if (changed == 0)
			throw new CommandSyntaxException("Couldn't " + (grant ? "grant" : "revoke") + " " + advancements.size() + " advancement(s) " + (grant ? "to" : "from") + " " + targets.size() + " player(s) as they " + (grant ? "already have them" : "don't have them"));
		String what = advancements.size() == 1 ? "the advancement " + advancements.iterator().next() : advancements.size() + " advancements";
		String who = targets.size() == 1 ? targets.iterator().next().m_6302_() : targets.size() + " players";
		source.m_288197_(() -> Component.m_237113_((grant ? "Granted " : "Revoked ") + what + (grant ? " to " : " from ") + who), true);
		return changed;
	}
}
