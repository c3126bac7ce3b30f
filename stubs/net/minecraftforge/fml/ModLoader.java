// Stand-in for Forge's mod loader: finds META-INF/mods.toml on the class path, scans that class-path root
// for @Mod and @Mod.EventBusSubscriber classes, loads the mods in dependency order (constructs each @Mod
// class, then registers its subscribers on the bus their annotation names) and fires the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<String> REGISTRY_ORDER = List.of("sound_event", "mob_effect", "attribute", "particle_type", "entity_type", "item", "enchantment", "menu", "creative_mode_tab");
	private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	private final Map<String, Object> modInstances = new LinkedHashMap<>();

	public void load() {
		try {
			// Only the first mods.toml on the class path is read, and only its class-path root is
			// scanned, unlike Forge, which loads every mod file it finds.
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the class path");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			URI root = URI.create(toml.toURI().toString().replaceFirst("META-INF/mods\\.toml$", ""));
			List<Class<?>> classes = scan(root);
			Map<String, Class<?>> mods = new LinkedHashMap<>();
			List<Class<?>> subscribers = new ArrayList<>();
			for (Class<?> c : classes) {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null)
					mods.put(mod.value(), c);
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					subscribers.add(c);
			}
			String mainMod = first(text, "modId\\s*=\\s*\"([^\"]+)\"");
			List<String> order = new ArrayList<>();
			// Each mod id named in a [[dependencies.*]] block that is also a scanned mod loads
			// first, in file order, whatever its ordering field says; Forge sorts by that field.
			Matcher dep = Pattern.compile("\\[\\[dependencies\\.[^\\]]+\\]\\][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			while (dep.find())
				if (mods.containsKey(dep.group(1)) && !order.contains(dep.group(1)))
					order.add(dep.group(1));
			for (String id : mods.keySet())
				if (!order.contains(id))
					order.add(id);
			for (String modid : order)
				construct(modid, mods.get(modid), subscribers, mods, mainMod);
			fireLoadingEvents();
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String first(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		return m.find() ? m.group(1) : null;
	}

	private List<Class<?>> scan(URI root) throws IOException {
		List<Class<?>> out = new ArrayList<>();
		Path base;
		FileSystem fs = null;
		if ("jar".equals(root.getScheme())) {
			fs = FileSystems.newFileSystem(URI.create(root.toString().split("!")[0] + "!/"), Map.of());
			base = fs.getPath("/");
		} else {
			base = Paths.get(root);
		}
		try (Stream<Path> files = Files.walk(base)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				String rel = base.relativize(p).toString().replace('\\', '/');
				if (!rel.endsWith(".class") || rel.contains("-"))
					continue;
				String name = rel.substring(0, rel.length() - 6).replace('/', '.');
				try {
					out.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					// a class that cannot be loaded is no mod class
				}
			}
		} finally {
			if (fs != null)
				fs.close();
		}
		return out;
	}

	private void construct(String modid, Class<?> modClass, List<Class<?>> subscribers, Map<String, Class<?>> mods, String mainMod) {
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(modid);
		modBuses.put(modid, context.getModEventBus());
		try {
			modInstances.put(modid, modClass.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create mod instance. ModID: " + modid, e instanceof java.lang.reflect.InvocationTargetException ite ? ite.getCause() : e);
		}
		// The Dist list in the annotation is never checked, so subscribers are registered on every
		// side, unlike Forge, which skips those meant for the other dist.
		for (Class<?> c : subscribers) {
			if (!modid.equals(ownerOf(c, mods, mainMod)))
				continue;
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			try {
				Class<?> loaded = Class.forName(c.getName(), true, c.getClassLoader());
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(loaded);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		post(modid, new FMLConstructModEvent());
	}

	private static String ownerOf(Class<?> c, Map<String, Class<?>> mods, String mainMod) {
		String declared = c.getAnnotation(Mod.EventBusSubscriber.class).modid();
		if (!declared.isEmpty())
			return declared;
		String best = null;
		int bestLength = -1;
		for (Map.Entry<String, Class<?>> e : mods.entrySet()) {
			String pkg = e.getValue().getPackageName();
			if ((c.getName().startsWith(pkg + ".")) && pkg.length() > bestLength) {
				best = e.getKey();
				bestLength = pkg.length();
			}
		}
		return best != null ? best : mainMod;
	}

	private void post(String modid, Event event) {
		FMLJavaModLoadingContext.begin(modid);
		IEventBus bus = modBuses.get(modid);
		bus.post(event);
		if (event instanceof ParallelDispatchEvent p)
			p.runQueuedWork();
	}

	/** Posts an event on every mod's bus, in load order. */
	public void postToMods(Supplier<? extends Event> event) {
		for (String modid : modBuses.keySet())
			post(modid, event.get());
	}

	private void fireLoadingEvents() {
		List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistry.all());
		registries.sort(Comparator.comparingInt(r -> {
			int i = REGISTRY_ORDER.indexOf(r.getRegistryKey().location().m_135815_());
			return i < 0 ? REGISTRY_ORDER.size() : i;
		}));
		for (ForgeRegistry<?> r : registries)
			postToMods(() -> new RegisterEvent(r));
		postToMods(EntityAttributeModificationEvent::new);
		postToMods(RegisterCapabilitiesEvent::new);
		// Each mod gets the event in turn on the calling thread, unlike Forge, which dispatches
		// these setup events to mods in parallel.
		postToMods(FMLCommonSetupEvent::new);
		// Posted even without a client, as is the key mapping event below, unlike Forge, which
		// fires both only on the client dist.
		postToMods(FMLClientSetupEvent::new);
		postToMods(net.minecraftforge.client.event.RegisterKeyMappingsEvent::new);
		for (net.minecraft.world.item.CreativeModeTab tab : net.minecraft.world.item.CreativeModeTabs.m_257388_())
			postToMods(() -> new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(tab));
		postToMods(FMLLoadCompleteEvent::new);
	}

	/** The mixin config each mod ships beside its mods.toml ({@code <modId>.mixins.json}, as its jar's MixinConfigs names it), for Mixin before the mods load. */
	public static List<String> mixinConfigs() {
		List<String> configs = new ArrayList<>();
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String text;
				try (InputStream in = toml.openStream()) {
					text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				Matcher mod = Pattern.compile("\\[\\[mods\\]\\][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
				while (mod.find())
					if (ModLoader.class.getClassLoader().getResource(mod.group(1) + ".mixins.json") != null)
						configs.add(mod.group(1) + ".mixins.json");
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return configs;
	}
}
