// Stand-in for Minecraft's ServerAdvancementManager: loads data/<namespace>/advancements/**/*.json from
// the class path, as the server loads data packs.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager() {
		try {
			// Reads the data folders on the class path once, at construction; the game loads data
			// packs and reloads them on /reload.
			Enumeration<URL> roots = getClass().getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URI uri = roots.nextElement().toURI();
				if ("jar".equals(uri.getScheme())) {
					try (FileSystem fs = FileSystems.newFileSystem(uri, Map.of())) {
						load(fs.getPath("data"));
					}
				} else {
					load(Paths.get(uri));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load advancements", e);
		}
	}

	private void load(Path data) throws IOException {
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path rel = data.relativize(file);
				if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("advancements") || !file.toString().endsWith(".json"))
					continue;
				String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
				ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
				try (Reader r = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
					// Only the criterion names are kept; any parent, display, rewards or
					// requirements in the file are ignored, unlike the game.
					List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
					advancements.put(id, new Advancement(id, criteria));
				}
			}
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> m_136028_() {
		return advancements.values();
	}
}
