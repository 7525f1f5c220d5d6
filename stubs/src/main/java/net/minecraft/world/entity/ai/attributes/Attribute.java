// Stand-in for Minecraft 1.20.1's (ranged) Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String name;
	final double min, max;

	public Attribute(String name, double min, double max) {
		this.name = name;
		this.min = min;
		this.max = max;
	}
}
