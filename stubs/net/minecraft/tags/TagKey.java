// Stand-in for Minecraft's TagKey: a named tag of a registry; its members are read from
// data/<namespace>/tags/<folder>/<path>.json on the class path, as the game loads data packs.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the entry with this id is in the tag (its file is under the registry's folder, e.g. entity_types). */
	public boolean contains(ResourceLocation id) {
		// The folder is the registry path plus "s", e.g. item gives items.
		return members(f_203867_.location().m_135815_() + "s").contains(id);
	}

	/** The ids listed in the tag's file (with "#other" tags followed); empty when no file has it. */
	public Set<ResourceLocation> members(String folder) {
		// Cached for good; the game rebuilds tags on data-pack reload.
		return LOADED.computeIfAbsent(folder + " " + f_203868_, k -> {
			Set<ResourceLocation> out = new HashSet<>();
			collect(folder, f_203868_, out, new HashSet<>());
			return out;
		});
	}

	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	private static void collect(String folder, ResourceLocation tag, Set<ResourceLocation> out, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return;
		String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			int values = json.indexOf("\"values\"");
			if (values < 0)
				return;
			Matcher m = Pattern.compile("\"(#?[a-z0-9_.:/-]+)\"").matcher(json.substring(json.indexOf('[', values), json.indexOf(']', values)));
			while (m.find()) {
				String id = m.group(1);
				if (id.startsWith("#"))
					collect(folder, new ResourceLocation(id.substring(1)), out, seen);
				else
					out.add(new ResourceLocation(id));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}
}
