// Stand-in for Forge's FMLJavaModLoadingContext: gives the mod being loaded its own mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new EventBus();
	private final String modId;

	private FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	private static final java.util.Map<String, FMLJavaModLoadingContext> CONTEXTS = new java.util.HashMap<>();

	/** Called by the stand-in loader whenever it works for a mod: that mod's context becomes current. */
	public static FMLJavaModLoadingContext begin(String modId) {
		current = CONTEXTS.computeIfAbsent(modId, FMLJavaModLoadingContext::new);
		return current;
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
