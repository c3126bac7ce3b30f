// Stand-in for Mojang Brigadier (not served by Maven Central): the source and parsed arguments handed to a Command.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	/**
	 * Brigadier exposes the input through getInput, but this stub keeps it with no getter.
	 */
	private final String input;
	private final Map<String, Object> arguments;
	private final Command<S> command;

	public CommandContext(S source, String input, Map<String, Object> arguments, Command<S> command) {
		this.source = source;
		this.input = input;
		// Brigadier maps each name to a ParsedArgument with its text range, but this stub keeps
		// only the bare values.
		this.arguments = new LinkedHashMap<>(arguments);
		this.command = command;
	}

	public S getSource() {
		return source;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean hasArgument(String name) {
		return arguments.containsKey(name);
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object value = arguments.get(name);
		if (value != null && !box(clazz).isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		return (V) value;
	}

	private static Class<?> box(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class)
			return Integer.class;
		if (c == boolean.class)
			return Boolean.class;
		if (c == double.class)
			return Double.class;
		if (c == float.class)
			return Float.class;
		if (c == long.class)
			return Long.class;
		if (c == short.class)
			return Short.class;
		if (c == byte.class)
			return Byte.class;
		if (c == char.class)
			return Character.class;
		return Void.class;
	}
}
