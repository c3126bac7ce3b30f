// Stand-in for Mojang Brigadier (not served by Maven Central): a node matching one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
		super(command, requirement, redirect);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public String getUsageText() {
		return literal;
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		int end = start + literal.length();
		String input = reader.getString();
		if (input.startsWith(literal, start) && (end == input.length() || input.charAt(end) == ' ')) {
			// Brigadier also records this node and its text range in the context builder, but this
			// stub only moves the cursor.
			reader.setCursor(end);
			return;
		}
		throw reader.error("Expected literal " + literal);
	}
}
