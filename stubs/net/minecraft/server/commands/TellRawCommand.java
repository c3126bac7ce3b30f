// Stand-in for Minecraft's /tellraw <targets> <json text>: the text of a JSON chat component.
package net.minecraft.server.commands;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class TellRawCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("tellraw").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("message", StringArgumentType.greedyString()).executes(ctx -> {
			String text;
			try {
				text = text(JsonParser.parseString(StringArgumentType.getString(ctx, "message")));
			} catch (JsonParseException | IllegalStateException e) {
				throw new CommandSyntaxException("Invalid chat component: " + e.getMessage());
			}
			int n = 0;
			for (ServerPlayer p : EntityArgument.m_91477_(ctx, "targets")) {
				p.m_213846_(Component.m_237113_(text));
				n++;
			}
			return n;
		}))));
	}

	/** The plain text of a JSON text component: strings, "text", "translate" (its key), lists and "extra". */
	public static String text(JsonElement json) {
		if (json.isJsonPrimitive())
			return json.getAsString();
		StringBuilder sb = new StringBuilder();
		if (json.isJsonArray()) {
			for (JsonElement e : json.getAsJsonArray())
				sb.append(text(e));
			return sb.toString();
		}
		JsonObject o = json.getAsJsonObject();
		// Only text, translate keys and extra count here; selector, score and keybind parts give
		// nothing, styles are dropped and the key is shown untranslated, while the game resolves
		// them all.
		if (o.has("text"))
			sb.append(o.get("text").getAsString());
		else if (o.has("translate"))
			sb.append(o.get("translate").getAsString());
		if (o.has("extra"))
			for (JsonElement e : o.getAsJsonArray("extra"))
				sb.append(text(e));
		return sb.toString();
	}
}
