// Stand-in for Forge's registry implementation: an ordered map of ids and values, found by its key.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
	private final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<? extends Registry<V>> key) {
		this.key = key;
		BY_KEY.put(key, this);
	}

	public static Collection<ForgeRegistry<?>> all() {
		return BY_KEY.values();
	}

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		ForgeRegistry<V> r = (ForgeRegistry<V>) BY_KEY.get(key);
		if (r == null)
			throw new IllegalArgumentException("No registry " + key.location());
		return r;
	}

	public ResourceKey<? extends Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public void register(ResourceLocation id, V value) {
		if (values.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		values.put(id, value);
		ids.put(value, id);
	}

	@Override
	public void register(String id, V value) {
		register(new ResourceLocation(id), value);
	}

	@Override
	public V getValue(ResourceLocation id) {
		// An unknown id gives null here. In Forge, a defaulted registry such as items gives its
		// default value.
		return values.get(id);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return ids.get(value);
	}

	@Override
	public Collection<V> getValues() {
		return values.values();
	}

	@Override
	public Iterator<V> iterator() {
		return values.values().iterator();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Holder.Reference<V> m_246971_(ResourceKey<V> k) {
		V v = values.get(k.location());
		if (v == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + k.location());
		return new Holder.Reference<>(k, v);
	}
}
