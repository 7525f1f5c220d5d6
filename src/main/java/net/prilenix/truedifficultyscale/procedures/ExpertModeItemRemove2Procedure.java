/*
 * At the start of item use, applies the same two tag checks as ExpertModeCurioRemoveProcedure to
 * the stack being used, but both branches here also run m_36022_ on the player's m_150109_() with
 * a same-item predicate and 999 before m_41774_(999) on the used stack. The listener skips events
 * with no entity, and the public overload runs the checks without an event.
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
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class ExpertModeItemRemove2Procedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		// Guards a null event or entity before m_9236_() is called on the entity.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getItem());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active == false && itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			if (entity instanceof Player _player) {
				// The predicate compares against a copy from m_41777_() rather than itemstack
				// itself.
				ItemStack _stktoremove = itemstack.m_41777_();
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			// In this branch both stack calls come before the message, the reverse of the
			// expert_min branch below.
			itemstack.m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§dThis Item is Only Available in Expert Mode!"), (true));
		}
		// Runs even if the first branch fired, so a stack in both tags, with both modes off, is
		// processed twice and gets both messages.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active == false && TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active == false
				&& itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_min_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§dThis Item is Only Available in Expert Mode or Above!"), (true));
			if (entity instanceof Player _player) {
				// Same copy-then-match step as the first branch: every inventory stack whose
				// m_41720_() equals the copy's is matched.
				ItemStack _stktoremove = itemstack.m_41777_();
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			itemstack.m_41774_(999);
		}
	}
}
