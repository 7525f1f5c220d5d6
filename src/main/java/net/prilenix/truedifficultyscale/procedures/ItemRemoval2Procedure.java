/*
 * Empties a newly equipped stack when its mode tag belongs to a difficulty that is off. It runs on
 * every equipment-slot change of a living entity, passing the stack now in the slot. For players,
 * three checks pair expert_item, malicious_item and casual_item with their own flag from the
 * world's MapVariables. A fourth check, applied to every living entity, covers expert_min_item,
 * which expert or malicious mode allows. Messages go to the player's action bar from the server
 * side only.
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
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class ItemRemoval2Procedure {
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		// getTo is the stack that has just entered the slot, so shrinking it in execute empties
		// that slot.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getTo());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack to) {
		execute(null, world, entity, to);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack to) {
		if (entity == null)
			return;
		// The three single-mode checks are inside this guard, so non-player entities can equip
		// those items.
		if (entity instanceof Player) {
			if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && to.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
				to.m_41774_(999);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode!"), (true));
			}
			// The checks are independent: an item carrying several mode tags is tested against
			// each flag in turn, and any failing one empties it.
			if (!(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) && to.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:malicious_item")))) {
				to.m_41774_(999);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74This Item is Only Available in Malicious Mode!"), (true));
			}
			if (!(TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) && to.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:casual_item")))) {
				to.m_41774_(999);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7aThis Item is Only Available in Casual Mode!"), (true));
			}
		}
		// This check sits outside the player guard, so an entity's new expert_min_item stack is
		// emptied too, just without a message or inventory sweep.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && !(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)
				&& to.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_min_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode or Above!"), (true));
			if (entity instanceof Player _player) {
				// The copy fixes the item type for the predicate. The clear below can empty to
				// itself when it sits in the inventory, and an emptied stack would no longer
				// match.
				ItemStack _stktoremove = to.m_41777_();
				// Clears up to 999 items of that type from the inventory and crafting slots before
				// the equipped stack itself is shrunk.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			to.m_41774_(999);
		}
	}
}
