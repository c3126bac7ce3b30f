// Stand-in for Minecraft's EntityArgument: an entity selector argument and its getters.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector s = EntitySelector.parse(reader);
		if (single && !s.single())
			throw new CommandSyntaxException(playersOnly ? "Only one player is allowed, but the provided selector allows more than one" : "Only one entity is allowed, but the provided selector allows more than one", reader.getString(), start);
		if (playersOnly && !s.onlyPlayers() && !s.isSelfSelector())
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities", reader.getString(), start);
		return s;
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		List<Entity> found = ctx.getArgument(name, EntitySelector.class).findEntities(ctx.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		// When the selector finds several entities this returns the first, whereas the game's
		// single-entity getter fails with an error if more than one is found.
		return m_91461_(ctx, name).iterator().next();
	}

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : ctx.getArgument(name, EntitySelector.class).findEntities(ctx.getSource()))
			if (e instanceof ServerPlayer p)
				out.add(p);
		if (out.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return out;
	}
}
