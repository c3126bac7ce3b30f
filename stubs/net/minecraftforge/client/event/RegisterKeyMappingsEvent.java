// Stand-in for Forge's RegisterKeyMappingsEvent: mods register their key mappings into the game's list;
// only registered mappings get key state from the client.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private static final Map<String, KeyMapping> REGISTERED = new LinkedHashMap<>();

	public void register(KeyMapping key) {
		REGISTERED.put(key.getName(), key);
	}

	/** The registered mapping of that name, or null. */
	public static KeyMapping registered(String name) {
		return REGISTERED.get(name);
	}
}
