// Stand-in for Minecraft 1.20.1's ItemStack: an item and a count; empty at count 0, when its item is air.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	/**
	 * An empty stack copies to a new one here, not the shared f_41583_ as in Minecraft.
	 */
	public ItemStack m_41777_() {
		return new ItemStack(m_41720_(), m_41613_());
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return TagLoader.contains(tag, ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
