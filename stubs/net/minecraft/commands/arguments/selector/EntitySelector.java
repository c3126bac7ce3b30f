// Stand-in for Minecraft's EntitySelector: @s, @p, @a, @r, @e or a player name, with the options
// type, name, tag, distance, limit and sort.
package net.minecraft.commands.arguments.selector;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySelector {
	private final char kind;
	private final String playerName;
	private final Map<String, String> options = new LinkedHashMap<>();

	private EntitySelector(char kind, String playerName) {
		this.kind = kind;
		this.playerName = playerName;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead() || "spare".indexOf(reader.peek()) < 0)
				throw new CommandSyntaxException("Unknown selector type", reader.getString(), reader.getCursor());
			EntitySelector s = new EntitySelector(reader.read(), null);
			if (reader.canRead() && reader.peek() == '[') {
				reader.skip();
				int start = reader.getCursor();
				while (reader.canRead() && reader.peek() != ']')
					reader.skip();
				if (!reader.canRead())
					throw new CommandSyntaxException("Expected end of options", reader.getString(), reader.getCursor());
				String body = reader.getString().substring(start, reader.getCursor());
				reader.skip();
				for (String part : body.split(",")) {
					if (part.isBlank())
						continue;
					int eq = part.indexOf('=');
					if (eq < 0)
						throw new CommandSyntaxException("Expected value for option '" + part.trim() + "'", reader.getString(), start);
					s.options.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
				}
			}
			return s;
		}
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		String name = reader.getString().substring(start, reader.getCursor());
		if (name.isEmpty())
			throw new CommandSyntaxException("Invalid name or UUID", reader.getString(), start);
		return new EntitySelector('n', name);
	}

	public boolean onlyPlayers() {
		return kind != 'e' && kind != 's' || "player".equals(options.get("type")) || "minecraft:player".equals(options.get("type"));
	}

	public boolean single() {
		return kind == 's' || kind == 'p' || kind == 'r' || kind == 'n' || "1".equals(options.get("limit"));
	}

	private static boolean inRange(double value, String range) {
		int dots = range.indexOf("..");
		if (dots < 0)
			return value == Double.parseDouble(range);
		String lo = range.substring(0, dots), hi = range.substring(dots + 2);
		return (lo.isEmpty() || value >= Double.parseDouble(lo)) && (hi.isEmpty() || value <= Double.parseDouble(hi));
	}

	public List<Entity> findEntities(CommandSourceStack source) {
		List<Entity> candidates = new ArrayList<>();
		switch (kind) {
			case 's' -> {
				if (source.m_81373_() != null)
					candidates.add(source.m_81373_());
			}
			case 'e' -> candidates.addAll(source.m_81372_().allEntities());
			case 'n' -> {
				for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_())
					if (p.m_6302_().equals(playerName) || p.m_20149_().equals(playerName))
						candidates.add(p);
				if (candidates.isEmpty())
					for (Entity e : source.m_81372_().allEntities())
						if (e.m_20149_().equals(playerName))
							candidates.add(e);
			}
			default -> candidates.addAll(source.m_81377_().m_6846_().m_11314_());
		}
		Vec3 origin = source.m_81371_();
		List<Predicate<Entity>> tests = new ArrayList<>();
		tests.add(e -> !e.m_213877_());
		if (kind == 'p' || kind == 'a' || kind == 'r')
			tests.add(e -> e instanceof ServerPlayer p && !p.isDead());
		options.forEach((k, v) -> {
			boolean negate = v.startsWith("!");
			String value = negate ? v.substring(1) : v;
			Predicate<Entity> t = switch (k) {
				case "type" -> e -> new ResourceLocation(value).equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
				case "name" -> e -> e.m_7755_().getString().equals(value);
				case "tag" -> e -> value.isEmpty() ? e.m_19880_().isEmpty() : e.m_19880_().contains(value);
				case "distance" -> e -> inRange(Math.sqrt(e.m_20238_(origin)), value);
				default -> null;
			};
			if (t != null)
				tests.add(negate ? t.negate() : t);
		});
		List<Entity> out = new ArrayList<>();
		for (Entity e : candidates)
			if (tests.stream().allMatch(t -> t.test(e)))
				out.add(e);
		String sort = options.getOrDefault("sort", kind == 'p' ? "nearest" : kind == 'r' ? "random" : "arbitrary");
		switch (sort) {
			case "nearest" -> out.sort(Comparator.comparingDouble(e -> e.m_20238_(origin)));
			case "furthest" -> out.sort(Comparator.comparingDouble(e -> -e.m_20238_(origin)));
			case "random" -> Collections.shuffle(out);
			default -> {
			}
		}
		int limit = options.containsKey("limit") ? Integer.parseInt(options.get("limit")) : kind == 'p' || kind == 'r' ? 1 : Integer.MAX_VALUE;
		return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
	}

	/** @s: allowed where only players may be named, as the game checks it when run. */
	public boolean isSelfSelector() {
		return kind == 's' && options.isEmpty();
	}
}
