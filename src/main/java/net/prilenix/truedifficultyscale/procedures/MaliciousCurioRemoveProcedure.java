/*
 * When a Curios slot changes, strips the newly equipped stack if it carries the
 * truedifficultyscale:malicious_item tag while the world's malicious_mode_active flag is off. The
 * handler passes the event, the entity's m_9236_ result as the world and getTo() into the private
 * execute, which holds all the logic. The public overload runs the same check for callers that
 * have no event to pass.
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
public class MaliciousCurioRemoveProcedure {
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
		// The flag is read from the world's shared map variables on every call, so a mode switch
		// applies from the next equip with no state kept in this class.
		if ((!(TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active)) && itemstack.m_204117_(ItemTags.create(new ResourceLocation("truedifficultyscale:malicious_item")))) {
			// 999 is above any ordinary stack count such as 1 or 64, so one call covers the whole
			// equipped stack.
			itemstack.m_41774_(999);
			// Only the message depends on m_5776_ being false; the reduction above runs on either
			// side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74This Item is Only Available in Malicious Mode!"), true);
		}
	}
}
