/*
 * On a Curios slot change, checks the incoming stack against two item tags. expert_item stacks are
 * hit while expert mode is off; expert_min_item stacks while expert and malicious are both off,
 * and that branch also passes a same-item predicate with 999 to m_36022_ on the player's
 * m_150109_(). Each branch sends its own pink message where m_5776_ is false.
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
public class ExpertModeCurioRemoveProcedure {
	@SubscribeEvent
	public static void onCurioEquipserver(CurioChangeEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getTo());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This branch calls m_41774_ only on the equipped stack and leaves the rest of the
		// inventory alone.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active == false && itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_item")))) {
			itemstack.m_41774_(999);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§dThis Item is Only Available in Expert Mode!"), (true));
		}
		// Independent of the first check: a stack in both tags, with both modes off, runs both
		// branches and sends both messages.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active == false && TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active == false
				&& itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:expert_min_item")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§dThis Item is Only Available in Expert Mode or Above!"), (true));
			if (entity instanceof Player _player) {
				// Matches by m_41720_() identity, so every inventory stack of the same item is
				// included whether tagged or not.
				_player.m_150109_().m_36022_(p -> itemstack.m_41720_() == p.m_41720_(), 999, _player.f_36095_.m_39730_());
			}
			itemstack.m_41774_(999);
		}
	}
}
