// Stand-in for Minecraft's /execute: the subcommands as, at, positioned, if|unless entity|block, then run.
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ExecuteCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("execute").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("chain", StringArgumentType.greedyString()).executes(ctx -> {
			String chain = StringArgumentType.getString(ctx, "chain");
			return execute(dispatcher, List.of(ctx.getSource()), new StringReader(chain));
		})));
	}

	private static double coordinate(StringReader r, double origin) throws CommandSyntaxException {
		r.skipWhitespace();
		boolean relative = r.canRead() && r.peek() == '~';
		if (relative)
			r.skip();
		// Whole absolute numbers stay as written, and ^ local coordinates are not read here; the
		// game adds 0.5 to whole x and z for positioned and accepts ^.
		double v = r.canRead() && r.peek() != ' ' ? r.readDouble() : 0;
		return relative ? origin + v : v;
	}

	private static int execute(CommandDispatcher<CommandSourceStack> dispatcher, List<CommandSourceStack> sources, StringReader r) throws CommandSyntaxException {
		while (true) {
			r.skipWhitespace();
			String word = r.readUnquotedString();
			r.skipWhitespace();
			List<CommandSourceStack> next = new ArrayList<>();
			switch (word) {
				// Unlike the game, at only moves the source to the entity's position here; the
				// game's at also takes the entity's rotation and dimension.
				case "as", "at" -> {
					EntitySelector selector = EntitySelector.parse(r);
					for (CommandSourceStack s : sources)
						for (Entity e : selector.findEntities(s))
							next.add(word.equals("as") ? s.m_81329_(e) : s.m_81348_(e.m_20182_()));
				}
				case "positioned" -> {
					int start = r.getCursor();
					for (CommandSourceStack s : sources) {
						r.setCursor(start);
						Vec3 o = s.m_81371_();
						next.add(s.m_81348_(new Vec3(coordinate(r, o.f_82479_), coordinate(r, o.f_82480_), coordinate(r, o.f_82481_))));
					}
				}
				case "if", "unless" -> {
					String what = r.readUnquotedString();
					if (what.equals("block")) {
						// the stand-in level holds no blocks: every position is air
						int start = r.getCursor();
						for (CommandSourceStack s : sources) {
							r.setCursor(start);
							Vec3 o = s.m_81371_();
							coordinate(r, o.f_82479_);
							coordinate(r, o.f_82480_);
							coordinate(r, o.f_82481_);
							r.skipWhitespace();
							String block = r.readUnquotedString();
							boolean air = block.equals("air") || block.equals("minecraft:air");
							if (air == word.equals("if"))
								next.add(s);
						}
						sources = next;
						if (!r.canRead())
							return sources.size();
						continue;
					}
					if (!what.equals("entity"))
						throw new CommandSyntaxException("Unsupported execute condition: " + what);
					r.skipWhitespace();
					EntitySelector selector = EntitySelector.parse(r);
					for (CommandSourceStack s : sources)
						if (selector.findEntities(s).isEmpty() != word.equals("if"))
							next.add(s);
				}
				case "run" -> {
					String command = r.getRemaining();
					int result = 0;
					for (CommandSourceStack s : sources)
						result += dispatcher.execute(command, s);
					return result;
				}
				default -> throw new CommandSyntaxException("Incorrect argument for command", r.getString(), r.getCursor());
			}
			sources = next;
			if (!r.canRead())
				return sources.size();
		}
	}
}
