// Stand-in for Minecraft's /summon <entity> [x y z] [nbt]: creates the entity, loads the NBT into it (Entity.m_20258_) and adds it to the level.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SummonCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("summon").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("entity", ResourceLocationArgument.m_106984_())
				.executes(ctx -> spawn(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "entity"), ctx.getSource().m_81371_(), null))
				.then(Commands.m_82129_("x", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("z", DoubleArgumentType.doubleArg())
						.executes(ctx -> spawn(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "entity"), pos(ctx), null))
						.then(Commands.m_82129_("nbt", CompoundTagArgument.m_87657_()).executes(ctx -> spawn(ctx.getSource(), ResourceLocationArgument.m_107011_(ctx, "entity"), pos(ctx), CompoundTagArgument.m_87660_(ctx, "nbt")))))))));
	}

	private static Vec3 pos(com.mojang.brigadier.context.CommandContext<CommandSourceStack> ctx) {
		return new Vec3(DoubleArgumentType.getDouble(ctx, "x"), DoubleArgumentType.getDouble(ctx, "y"), DoubleArgumentType.getDouble(ctx, "z"));
	}

	private static int spawn(CommandSourceStack source, ResourceLocation id, Vec3 pos, CompoundTag nbt) throws CommandSyntaxException {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
		Entity entity = type == null ? null : type.m_20615_(source.m_81372_());
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity: " + id);
		// Passengers in the NBT are not spawned here, and mobs summoned without NBT miss the
		// game's random spawn setup.
		if (nbt != null)
			entity.m_20258_(nbt);
		entity.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		if (!source.m_81372_().m_7967_(entity))
			throw new CommandSyntaxException("Unable to summon entity");
		source.m_288197_(() -> Component.m_237113_("Summoned new " + entity.m_5446_().getString()), true);
		return 1;
	}
}
