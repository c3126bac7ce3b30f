// Stand-in for Minecraft's RegistryAccess: finds a registry by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryAccess {
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		@SuppressWarnings("unchecked")
		ResourceKey<? extends Registry<E>> k = (ResourceKey<? extends Registry<E>>) key;
		return ForgeRegistry.byKey(k);
	}
}
