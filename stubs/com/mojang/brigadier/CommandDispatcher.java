// Stand-in for Mojang Brigadier (not served by Maven Central): holds the command tree, parses input and runs the matching command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	/**
	 * A char here; in Brigadier ARGUMENT_SEPARATOR is the String " " and the char is
	 * ARGUMENT_SEPARATOR_CHAR.
	 */
	public static final char ARGUMENT_SEPARATOR = ' ';

	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(new StringReader(input), source);
	}

	public int execute(StringReader reader, S source) throws CommandSyntaxException {
		CommandContext<S> context = parse(reader, source);
		// Runs only the one matched command; Brigadier's execute also applies redirect modifiers
		// and forks.
		return context.getCommand().run(context);
	}

	// Resolves input to a ready-to-run context (command, source, arguments) without running it.
	public CommandContext<S> parse(StringReader reader, S source) throws CommandSyntaxException {
		// Unlike Brigadier, whose parse returns ParseResults and leaves errors to execute, this
		// throws at once and returns the context.
		int start = reader.getCursor();
		Match<S> match = parseChildren(root, reader, new LinkedHashMap<>(), source, true);
		return new CommandContext<>(source, reader.getString().substring(start), match.arguments, match.node.getCommand());
	}

	private static final class Match<S> {
		final CommandNode<S> node;
		final Map<String, Object> arguments;

		Match(CommandNode<S> node, Map<String, Object> arguments) {
			this.node = node;
			this.arguments = arguments;
		}
	}

	// Tries the usable children of parent at the cursor (literals first), backtracking on failure.
	private Match<S> parseChildren(CommandNode<S> parent, StringReader reader, Map<String, Object> arguments, S source, boolean atRoot) throws CommandSyntaxException {
		int start = reader.getCursor();
		List<CommandNode<S>> candidates = new ArrayList<>();
		for (CommandNode<S> child : parent.getChildren())
			if (child instanceof LiteralCommandNode)
				candidates.add(child);
		for (CommandNode<S> child : parent.getChildren())
			if (!(child instanceof LiteralCommandNode))
				candidates.add(child);
		CommandSyntaxException argumentError = null;
		CommandSyntaxException deeperError = null;
		for (CommandNode<S> child : candidates) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> local = new LinkedHashMap<>(arguments);
			try {
				child.parse(reader, local);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR)
					throw reader.error("Expected whitespace to end one argument, but found trailing data");
			} catch (CommandSyntaxException e) {
				if (!(child instanceof LiteralCommandNode) && argumentError == null)
					argumentError = e;
				continue;
			}
			try {
				// Returns the first child whose whole path parses; Brigadier tries every candidate
				// and keeps the best result.
				return parseAfter(child, reader, local, source);
			} catch (CommandSyntaxException e) {
				if (deeperError == null)
					deeperError = e;
			}
		}
		reader.setCursor(start);
		if (deeperError != null)
			throw deeperError;
		if (argumentError != null)
			throw argumentError;
		throw reader.error(atRoot ? "Unknown command" : "Incorrect argument for command");
	}

	// Called once node has consumed its token: either the input ends here or a separator and more tokens follow.
	private Match<S> parseAfter(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source) throws CommandSyntaxException {
		if (!reader.canRead()) {
			if (node.getCommand() != null)
				return new Match<>(node, arguments);
			throw reader.error("Unknown or incomplete command");
		}
		reader.skip();
		if (!reader.canRead())
			throw reader.error("Incorrect argument for command");
		CommandNode<S> next = node.getRedirect() != null ? node.getRedirect() : node;
		return parseChildren(next, reader, arguments, source, false);
	}
}
