/*
 * On each crafting event, checks the crafted result against the truedifficultyscale:casual_item
 * tag while casual mode is off. A match sends the casual-only message, passes the player's
 * m_150109_() a same-item predicate with a count of 999 through m_36022_, then calls m_41774_(999)
 * on the crafted stack itself. The public overload runs the same steps with no event.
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
public class CasualModeItemRemove3Procedure {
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
		if (TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active == false && itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:casual_item")))) {
			// The message is sent before any stack is touched.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aThis Item is Only Available in Casual Mode!"), (true));
			if (entity instanceof Player _player) {
				// The predicate compares m_41720_() by identity, so every inventory stack of that
				// item matches, not just tagged ones; it captures itemstack itself rather than a
				// copy.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			itemstack.m_41774_(999);
		}
	}
}
