// Stand-in for Minecraft's SynchedEntityData: an entity's tracked values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		// A second define of the same key is ignored here; the game throws.
		values.putIfAbsent(key, value);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		values.put(key, value);
	}
}
