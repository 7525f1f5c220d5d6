/*
 * Listens for Curios slot changes and, while casual mode is off, acts on the incoming stack if it
 * carries the truedifficultyscale:casual_item tag: m_41774_ is called on it with 999 and, where
 * m_5776_ is false, the player gets a green casual-only message. The public execute overload runs
 * the same check without an event; the private one holds the logic.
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
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod.EventBusSubscriber
public class CasualModeCurioRemoveProcedure {
	@SubscribeEvent
	public static void onCurioEquipserver(CurioChangeEvent event) {
		// Only event.getTo(), the stack going into the slot, is checked; the stack leaving it is
		// ignored.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getTo());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both parts must hold: with casual mode on, or a stack outside the tag, nothing happens.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active == false && itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:casual_item")))) {
			itemstack.m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aThis Item is Only Available in Casual Mode!"), (true));
		}
	}
}
