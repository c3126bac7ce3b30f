// Stand-in for Pehkui's /scale add <scale type> <value> <targets>: raises each target's target scale of that type.
package virtuoel.pehkui.server.command;

import java.util.Locale;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

public class ScaleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("scale").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("add").then(Commands.m_82129_("scale_type", ResourceLocationArgument.m_106984_())
				.then(Commands.m_82129_("value", FloatArgumentType.floatArg()).then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(ctx -> {
					ScaleType type = type(ResourceLocationArgument.m_107011_(ctx, "scale_type"));
					float value = FloatArgumentType.getFloat(ctx, "value");
					int n = 0;
					for (Entity e : EntityArgument.m_91461_(ctx, "targets")) {
						ScaleData data = type.getScaleData(e);
						data.setTargetScale(data.getTargetScale() + value);
						n++;
					}
					return n;
				}))))));
	}

	private static ScaleType type(ResourceLocation id) throws CommandSyntaxException {
		try {
			// Only the four types in ScaleTypes resolve here, found by field name; Pehkui looks
			// scale types up in its own registry, which holds more.
			if (id.m_135827_().equals("pehkui"))
				return (ScaleType) ScaleTypes.class.getField(id.m_135815_().toUpperCase(Locale.ROOT)).get(null);
		} catch (ReflectiveOperationException e) {
			// not a scale type
		}
		throw new CommandSyntaxException("Unknown scale type: " + id);
	}
}
