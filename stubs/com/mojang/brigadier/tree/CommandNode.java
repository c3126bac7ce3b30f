// Stand-in for Mojang Brigadier (not served by Maven Central): a node in the command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private final CommandNode<S> redirect;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
		this.command = command;
		// A null requirement becomes always-true here, whereas Brigadier stores the predicate as
		// given.
		this.requirement = requirement == null ? s -> true : requirement;
		this.redirect = redirect;
	}

	public abstract String getName();

	public abstract String getUsageText();

	// Reads this node's token at the reader's cursor, storing any value in arguments; throws if it does not match.
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		// Brigadier returns the live view of the children, but this stub wraps it as read-only.
		return Collections.unmodifiableCollection(children.values());
	}

	public CommandNode<S> getRedirect() {
		return redirect;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public void addChild(CommandNode<S> node) {
		if (node instanceof RootCommandNode)
			throw new UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode");
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null)
			existing.command = node.getCommand();
		for (CommandNode<S> grandchild : node.getChildren())
			existing.addChild(grandchild);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + getUsageText() + "}";
	}
}
