// Stand-in for Minecraft 1.20.1's Inventory: 36 main slots, 4 armor slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final ItemStack[] items = new ItemStack[36];
	public final ItemStack[] armor = new ItemStack[4];
	public final ItemStack[] offhand = new ItemStack[1];
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		for (ItemStack[] part : new ItemStack[][] {items, armor, offhand})
			Arrays.fill(part, ItemStack.f_41583_);
	}

	public int m_6643_() {
		return 41;
	}

	public ItemStack m_8020_(int slot) {
		return slot < 36 ? items[slot] : slot < 40 ? armor[slot - 36] : offhand[0];
	}

	/**
	 * Takes the first empty main slot only; Minecraft first merges into matching stacks.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < items.length; i++)
			if (items[i].m_41619_()) {
				items[i] = stack;
				return true;
			}
		return false;
	}

	/**
	 * Unlike Minecraft, max 0 doesn't just count and a negative max doesn't clear all.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int cleared = 0;
		for (Container container : new Container[] {this, craftSlots})
			for (int i = 0; i < container.m_6643_(); i++)
				cleared += clear(container.m_8020_(i), predicate, max - cleared);
		return cleared + clear(f_35978_.f_36096_.m_142621_(), predicate, max - cleared);
	}

	private static int clear(ItemStack stack, Predicate<ItemStack> predicate, int max) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		int n = Math.min(max, stack.m_41613_());
		stack.m_41774_(n);
		return n;
	}
}
