// Stand-in for Pehkui's /scale add <type> <value> [targets]: adds to each target's target scale of that
// type (pehkui:height, pehkui:width, pehkui:defense).
package net.minecraft.server.commands;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.world.entity.Entity;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

public class ScaleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("scale").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("add").then(Commands.m_82129_("type", ResourceLocationArgument.m_106984_()).then(Commands.m_82129_("value", FloatArgumentType.floatArg())
				.executes(ctx -> add(ctx, List.of(ctx.getSource().m_81374_())))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(ctx -> add(ctx, EntityArgument.m_91461_(ctx, "targets"))))))));
	}

	private static int add(CommandContext<CommandSourceStack> ctx, java.util.Collection<? extends Entity> targets) throws CommandSyntaxException {
		String id = ResourceLocationArgument.m_107011_(ctx, "type").toString();
		ScaleType type = switch (id) {
			case "pehkui:height" -> ScaleTypes.HEIGHT;
			case "pehkui:width" -> ScaleTypes.WIDTH;
			case "pehkui:defense" -> ScaleTypes.DEFENSE;
			default -> throw new CommandSyntaxException("Unknown scale type " + id);
		};
		float value = FloatArgumentType.getFloat(ctx, "value");
		for (Entity e : targets) {
			ScaleData data = type.getScaleData(e);
			data.setTargetScale(data.getTargetScale() + value);
		}
		return targets.size();
	}
}
