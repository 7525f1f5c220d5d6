/*
 * Undoes the crafting of any stack tagged truedifficultyscale:malicious_item while
 * malicious_mode_active is off. The crafted-item handler feeds the event's player, its m_9236_
 * world and getCrafting() into the private execute. For a player, that method first shows the
 * message, then removes matching items from the inventory and the crafting grid, and finally
 * reduces the crafted stack itself.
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
public class MaliciousModeItemRemove3Procedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getCrafting());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((!(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)) && itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:malicious_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74This Item is Only Available in Malicious Mode!"), true);
			// Runs before the crafted stack is reduced, so the predicate reads that stack while it
			// is still intact. Items match by m_41720_ identity, and 999 covers stacks of any
			// ordinary count.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			itemstack.m_41774_(999);
		}
	}
}
