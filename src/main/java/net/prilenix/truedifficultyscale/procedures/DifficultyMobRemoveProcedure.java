/*
 * Cancels EntityJoinLevelEvent for entities whose type carries one of four truedifficultyscale
 * entity tags while the matching mode is off: expert_entity needs expert, malicious_entity needs
 * malicious, casual_entity needs casual, and expert_min_entity needs expert or malicious. The four
 * checks are independent and any one can cancel; a later match just cancels again. The public
 * overload passes a null event, so every check fails and it has no effect.
 */
package net.prilenix.truedifficultyscale.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class DifficultyMobRemoveProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * An entity in several tags is cancelled if any one of its required modes is off.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// setCanceled is only reached when the event exists and is cancelable.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active == false && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("truedifficultyscale:expert_entity"))) && event != null && event.isCancelable()) {
			event.setCanceled(true);
		}
		if (TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active == false && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("truedifficultyscale:malicious_entity"))) && event != null && event.isCancelable()) {
			event.setCanceled(true);
		}
		if (TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active == false && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("truedifficultyscale:casual_entity"))) && event != null && event.isCancelable()) {
			event.setCanceled(true);
		}
		// Example: with expert off and malicious on, an expert_min_entity joins; only with both
		// off is it cancelled.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active == false && TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active == false
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("truedifficultyscale:expert_min_entity"))) && event != null && event.isCancelable()) {
			event.setCanceled(true);
		}
	}
}
