// Stand-in for Minecraft's CreativeModeTabs: the vanilla creative tabs the mod adds to, by key, in the
// creative tab registry.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
	/** Combat. */
	public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat");
	/** Tools and utilities. */
	public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities");

	private static ResourceKey<CreativeModeTab> register(String id) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
		ForgeRegistry.byKey(Registries.f_279569_).register(key.location(), new CreativeModeTab(key));
		return key;
	}

	/** Every tab in the registry (vanilla's and the mods'). */
	public static List<CreativeModeTab> m_257388_() {
		return new ArrayList<>(ForgeRegistry.byKey(Registries.f_279569_).getValues());
	}
}
