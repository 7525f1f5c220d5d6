// Stand-in for Forge 47's IForgeRegistry: values by id, both ways.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new HashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	public void register(ResourceLocation id, V value) {
		values.put(id, value);
		keys.put(value, id);
	}

	/**
	 * An unknown id gives null, while Forge's item registry gives air.
	 */
	public V getValue(ResourceLocation id) {
		return values.get(id);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}
}
