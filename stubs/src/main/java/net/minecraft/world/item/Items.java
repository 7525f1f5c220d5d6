// Stand-in for Minecraft 1.20.1's Items: the few vanilla items the stand-in game offers.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42398_ = new Item(new Item.Properties());
	public static final Item f_42388_ = new Item(new Item.Properties().m_41487_(1));
}
