// Stand-in for Minecraft 1.20.1's Language: en_us texts from every loaded mod's assets/<modid>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Map<String, String> TEXTS = new HashMap<>();

	/**
	 * Reads only en_us, while the game loads the player's chosen language.
	 */
	public static void load(String modid) throws Exception {
		URL url = Thread.currentThread().getContextClassLoader().getResource("assets/" + modid + "/lang/en_us.json");
		if (url != null)
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				new Gson().<Map<String, String>>fromJson(reader, Map.class).forEach(TEXTS::put);
			}
	}

	public static String get(String key) {
		return TEXTS.getOrDefault(key, key);
	}
}
