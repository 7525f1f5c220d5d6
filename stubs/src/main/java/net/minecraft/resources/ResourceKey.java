// Stand-in for Minecraft 1.20.1's ResourceKey: an id inside a registry.
package net.minecraft.resources;

public class ResourceKey<T> {
	public final ResourceLocation registry;
	public final ResourceLocation location;

	public ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public ResourceLocation m_135782_() {
		return location;
	}
}
