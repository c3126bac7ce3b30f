// Stand-in for the base mod's /jjcv act_technique <targets> <technique> <a> <b>: each target acts the technique;
// the technique's own effect is only recorded in the level, and the number is kept as the target's "skill".
package net.mcreator.jujutsucraft.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JjcvCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jjcv").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("act_technique").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
				.then(Commands.m_82129_("technique", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("b", DoubleArgumentType.doubleArg()).executes(ctx -> {
					double technique = DoubleArgumentType.getDouble(ctx, "technique");
					int n = 0;
					for (Entity e : EntityArgument.m_91461_(ctx, "targets")) {
						e.getPersistentData().m_128347_("skill", technique);
						e.m_9236_().record(e.m_5446_().getString() + " acts technique " + (long) technique);
						n++;
					}
					return n;
				})))))));
	}
}
