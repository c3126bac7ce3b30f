// Stand-in for Minecraft's /attribute <target> <attribute> get | base get | base set <value> |
// modifier add <uuid> <name> <value> add|multiply_base|multiply | modifier remove <uuid>.
package net.minecraft.server.commands;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class AttributeCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		var modifierAdd = Commands.m_82127_("add").then(Commands.m_82129_("uuid", StringArgumentType.word()).then(Commands.m_82129_("name", StringArgumentType.string()).then(Commands.m_82129_("value", DoubleArgumentType.doubleArg())
				.then(Commands.m_82127_("add").executes(ctx -> add(ctx, AttributeModifier.Operation.ADDITION)))
				.then(Commands.m_82127_("multiply_base").executes(ctx -> add(ctx, AttributeModifier.Operation.MULTIPLY_BASE)))
				.then(Commands.m_82127_("multiply").executes(ctx -> add(ctx, AttributeModifier.Operation.MULTIPLY_TOTAL))))));
		// Get and base get take no scale and return the value cut to an int, so 0.1 gives 0; the
		// game first multiplies by an optional scale.
		dispatcher.register(Commands.m_82127_("attribute").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("target", EntityArgument.m_91449_()).then(Commands.m_82129_("attribute", ResourceLocationArgument.m_106984_())
				.then(Commands.m_82127_("get").executes(ctx -> tell(ctx, "Value of attribute", instance(ctx).m_22135_())))
				.then(Commands.m_82127_("base").then(Commands.m_82127_("get").executes(ctx -> tell(ctx, "Base value of attribute", instance(ctx).m_22115_())))
						.then(Commands.m_82127_("set").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(ctx -> {
							instance(ctx).m_22100_(DoubleArgumentType.getDouble(ctx, "value"));
							return tell(ctx, "Base value of attribute", instance(ctx).m_22115_());
						}))))
				.then(Commands.m_82127_("modifier").then(modifierAdd).then(Commands.m_82127_("remove").then(Commands.m_82129_("uuid", StringArgumentType.word()).executes(ctx -> {
					// Malformed text ends in IllegalArgumentException from UUID.fromString rather
					// than the syntax error the game's UUID argument gives while parsing.
					UUID id = UUID.fromString(StringArgumentType.getString(ctx, "uuid"));
					if (instance(ctx).m_22111_(id) == null)
						throw new CommandSyntaxException("Entity has no modifier " + id);
					instance(ctx).m_22120_(id);
					return done(ctx, "Removed modifier " + id + " from attribute");
				})))))));
	}

	private static AttributeInstance instance(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "attribute");
		var attribute = ForgeRegistries.ATTRIBUTES.getValue(id);
		if (attribute == null)
			throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:attribute'");
		if (!(EntityArgument.m_91452_(ctx, "target") instanceof LivingEntity living))
			throw new CommandSyntaxException("Target is not a living entity");
		AttributeInstance instance = living.m_21051_(attribute);
		if (instance == null)
			throw new CommandSyntaxException("Entity " + living.m_7755_().getString() + " has no attribute " + id);
		return instance;
	}

	private static int add(CommandContext<CommandSourceStack> ctx, AttributeModifier.Operation op) throws CommandSyntaxException {
		UUID id = UUID.fromString(StringArgumentType.getString(ctx, "uuid"));
		AttributeInstance instance = instance(ctx);
		if (instance.m_22111_(id) != null)
			throw new CommandSyntaxException("Entity already has modifier " + id);
		instance.m_22118_(new AttributeModifier(id, StringArgumentType.getString(ctx, "name"), DoubleArgumentType.getDouble(ctx, "value"), op));
		return done(ctx, "Added modifier " + id + " to attribute");
	}

	private static int done(CommandContext<CommandSourceStack> ctx, String what) throws CommandSyntaxException {
		String text = what + " " + ResourceLocationArgument.m_107011_(ctx, "attribute") + " for entity " + EntityArgument.m_91452_(ctx, "target").m_7755_().getString();
		ctx.getSource().m_288197_(() -> Component.m_237113_(text), false);
		return 1;
	}

	private static int tell(CommandContext<CommandSourceStack> ctx, String what, double value) throws CommandSyntaxException {
		String text = what + " " + ResourceLocationArgument.m_107011_(ctx, "attribute") + " for " + EntityArgument.m_91452_(ctx, "target").m_7755_().getString() + " is " + value;
		ctx.getSource().m_288197_(() -> Component.m_237113_(text), false);
		return (int) value;
	}
}
