/*
 * Removes held items whose mode tag belongs to a difficulty that is off, triggered by a left click
 * at empty air. The handler sends ItemRemoval3Message and then runs execute locally. The public
 * execute(world, entity) is the entry for callers without an event. Six independent checks run in
 * a fixed order, three per hand, each reading the world's MapVariables flags. A match cancels the
 * event where it can, shrinks the held stack to empty and, away from the client side, shows an
 * action-bar message.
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
import net.prilenix.truedifficultyscale.TruedifficultyscaleMod;
import net.prilenix.truedifficultyscale.network.ItemRemoval3Message;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

/**
 * On a left click at nothing, which fires on the client only, has the server run the same checks,
 * then checks the main hand (m_21205_) and then the off hand (m_21206_) against the three mode tags.
 */
@Mod.EventBusSubscriber
public class ItemRemoval3Procedure {
	@SubscribeEvent
	public static void onLeftClickItem(PlayerInteractEvent.LeftClickEmpty event) {
		// The message is sent first, so the server repeats the checks on its own state whatever
		// the local run below does.
		TruedifficultyscaleMod.PACKET_HANDLER.sendToServer(new ItemRemoval3Message());
		// Here the level is client side, so m_5776_ is true and no messages are sent. The local
		// run only shrinks client-side stacks and may cancel the event.
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Without an event, the cancel steps inside the checks are skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The held stack is fetched again for every check. Once a check empties it, later checks
		// on the same hand see an empty stack and fail. A non-living entity is tested against the
		// empty stack and never matches.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			// The guard keeps setCanceled off a null event, which comes from the public entry, and
			// off events that report they cannot be cancelled.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7dThis Item is Only Available in Expert Mode!"), (true));
		}
		// Malicious items depend on the malicious flag alone. With only casual mode on, both
		// expert_item and malicious_item stacks are emptied.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:malicious_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74This Item is Only Available in Malicious Mode!"), (true));
		}
		// Casual items are removed whenever casual_mode_active is false, which includes expert and
		// malicious play.
		if (!(TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:casual_item")))) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aThis Item is Only Available in Casual Mode!"), (true));
		}
		// The off-hand block repeats the three checks, so a tagged item is removed from either
		// hand, or from both when both hold one.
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
