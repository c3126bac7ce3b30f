// Stand-in for Mojang Brigadier (not served by Maven Central): the checked error thrown for bad command input.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	public static final int CONTEXT_AMOUNT = 10;

	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(new LiteralMessage(message), null, -1);
	}

	public CommandSyntaxException(String message, String input, int cursor) {
		this(new LiteralMessage(message), input, cursor);
	}

	public CommandSyntaxException(Message message, String input, int cursor) {
		super(message == null ? null : message.getString());
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	// Raw text, followed by " at position N: ...<--[HERE]" when the input is known.
	@Override
	public String getMessage() {
		String text = message == null ? null : message.getString();
		String context = getContext();
		return context == null ? text : text + " at position " + cursor + ": " + context;
	}

	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int end = Math.min(input.length(), cursor);
		StringBuilder sb = new StringBuilder();
		if (end > CONTEXT_AMOUNT)
			sb.append("...");
		sb.append(input, Math.max(0, end - CONTEXT_AMOUNT), end);
		return sb.append("<--[HERE]").toString();
	}
}
