// Stand-in for the base mod's /jjcv command: "act_technique <targets> <skill> <a> <b>" makes each target
// start the technique numbered skill; the technique's own effect is only recorded, and the start is marked
// as the base mod marks it, in the target's persistent "skill".
package net.mcreator.jujutsucraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class JjcvCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("jjcv").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("act_technique").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
				.then(Commands.m_82129_("skill", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("b", DoubleArgumentType.doubleArg()).executes(ctx -> {
					double skill = DoubleArgumentType.getDouble(ctx, "skill");
					int n = 0;
					for (Entity e : EntityArgument.m_91461_(ctx, "targets")) {
						e.getPersistentData().m_128347_("skill", skill);
						e.m_9236_().record("technique " + Math.round(skill) + " by " + e.m_20078_());
						n++;
					}
					return n;
				})))))));
	}
}
