// Stand-in for Minecraft 1.20.1's tag loading: merges the values of every data/<ns>/tags/<registry>s/<path>.json
// on the class path and in the world's datapacks.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
	private static final Map<String, Set<String>> TAGS = new HashMap<>();
	private static File datapacks = new File("datapacks");

	public static void load(File worldDir) {
		TAGS.clear();
		datapacks = new File(worldDir, "datapacks");
	}

	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		String file = "data/" + tag.location.m_135827_() + "/tags/" + tag.registry.location.m_135815_() + "s/" + tag.location.m_135815_() + ".json";
		return TAGS.computeIfAbsent(file, TagLoader::read).contains(id.toString());
	}

	private static Set<String> read(String file) {
		Set<String> values = new HashSet<>();
		try {
			List<URL> sources = new ArrayList<>(Collections.list(Thread.currentThread().getContextClassLoader().getResources(file)));
			File[] packs = datapacks.listFiles();
			for (File pack : packs == null ? new File[0] : packs)
				if (new File(pack, file).isFile())
					sources.add(new File(pack, file).toURI().toURL());
			for (URL source : sources)
				try (Reader reader = new InputStreamReader(source.openStream(), StandardCharsets.UTF_8)) {
					// Only string entries are read: "#" references stay unresolved, object entries
					// throw and "replace" is ignored, unlike Minecraft.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
						values.add(new ResourceLocation(value.getAsString()).toString());
				}
		} catch (Exception e) {
			throw new RuntimeException("Couldn't read tag " + file, e);
		}
		return values;
	}
}
