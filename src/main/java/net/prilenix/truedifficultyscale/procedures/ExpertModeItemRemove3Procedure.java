/*
 * Removes items tied to an inactive difficulty mode from a player as soon as they are crafted. The
 * crafting event passes the level, the player and the crafted stack to the private execute. That
 * method reads the world's shared MapVariables flags and runs two independent tag checks. On a
 * match it sends an action-bar message (server side only), clears items of the same type from the
 * inventory and crafting grid, and shrinks the crafted stack to empty.
 */
package net.prilenix.truedifficultyscale.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class ExpertModeItemRemove3Procedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getCrafting());
	}

	/**
	 * Entry point for callers that have no event. The result is the same, because the private
	 * execute never reads event.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An expert_item is removed whenever expert_mode_active is false, no matter what the
		// malicious flag holds.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active)
				&& itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode!"), (true));
			if (entity instanceof Player _player) {
				// Up to 999 items whose Item equals the crafted one are cleared from the inventory
				// and the player's crafting slots. The match is by Item alone, ignoring count and
				// NBT.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			// 999 is above any normal stack size, so the count drops to 0 and the stack is treated
			// as empty.
			itemstack.m_41774_(999);
		}
		// This check still runs after the first one has emptied the stack. An expert_min_item is
		// allowed in expert or malicious mode, so it goes only when both flags are false; for
		// example, expert false and malicious true keeps it.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && !(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)
				&& itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_min_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode or Above!"), (true));
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			itemstack.m_41774_(999);
		}
	}
}
