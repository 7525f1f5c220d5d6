/*
 * Empties a held stack whose mode tag belongs to an inactive difficulty when a player right-clicks
 * with an item. The handler lets through only one hand's event and hands the level and player to
 * the private execute. That method runs six independent checks, three per hand, against the
 * world's MapVariables flags. A match cancels the use, shrinks the held stack to empty and, on the
 * server side, shows an action-bar message; the public execute(world, entity) runs the same checks
 * without cancelling anything.
 */
package net.prilenix.truedifficultyscale.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class ItemRemovalProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events whose hand differs from the one m_7655_ reports are skipped. execute inspects
		// both hands anyway, so one run per click is enough.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The event's own level is used, so the flags are read from whichever side fired the
		// event.
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			// A right-click item event supports cancelling, so a match also stops this click's use
			// of the item. Any later match cancels it again with no further effect.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode!"), (true));
		}
		// This depends on the malicious flag only, so an expert world strips malicious_item stacks
		// from the main hand.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:malicious_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74This Item is Only Available in Malicious Mode!"), (true));
		}
		// Casual items go whenever casual mode is off, including under expert or malicious mode.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:casual_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aThis Item is Only Available in Casual Mode!"), (true));
		}
		// The off-hand pass repeats the same three flag and tag pairs in the same order.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode!"), (true));
		}
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:malicious_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74This Item is Only Available in Malicious Mode!"), (true));
		}
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:casual_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aThis Item is Only Available in Casual Mode!"), (true));
		}
	}
}
