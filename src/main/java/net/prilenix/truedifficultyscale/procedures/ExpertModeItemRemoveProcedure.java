/*
 * Applies the same two removal rules when a player picks up an item entity. The pickup event hands
 * the world, the player and the entity's stack to the private execute, which reads the world's
 * MapVariables flags. If expert mode is off, an expert_item is removed. If both expert and
 * malicious modes are off, an expert_min_item is removed. Removal sends an action-bar message on
 * the server side, clears up to 999 items of that type from inventory and crafting slots, and
 * shrinks the picked-up stack to empty.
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
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class ExpertModeItemRemoveProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// m_32055_ supplies the stack carried by the picked-up item entity; that stack is what
		// execute tests and shrinks.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getItem().m_32055_());
	}

	/**
	 * Public entry without an event; the private method behaves the same because it never reads
	 * event.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Gate for expert-only items: only the expert flag is consulted here.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active)
				&& itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode!"), (true));
			if (entity instanceof Player _player) {
				// The predicate compares Item identity, so stacks of that item with other NBT are
				// cleared as well.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			// Shrinking by 999 takes any normal stack to count 0.
			itemstack.m_41774_(999);
		}
		// Both mode flags must be false for expert_min_item removal; with malicious mode on, the
		// item is kept.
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
