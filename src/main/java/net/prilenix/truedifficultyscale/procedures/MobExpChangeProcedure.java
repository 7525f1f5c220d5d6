/*
 * Rescales the experience a dying non-player living entity drops, multiplying it by the active
 * mode's config value. The drop-event handler passes the event, the entity's m_9236_ world and the
 * dropped amount into the private execute, which writes the result back through the event. The
 * public overload passes no event, so there the instanceof checks fail and nothing changes.
 */
package net.prilenix.truedifficultyscale.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.configuration.DifficulyScaleConfigConfiguration;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

@Mod.EventBusSubscriber
public class MobExpChangeProcedure {
	@SubscribeEvent
	public static void onLivingDropXp(LivingExperienceDropEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getDroppedExperience());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, double droppedexperience) {
		execute(null, world, entity, droppedexperience);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double droppedexperience) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity && !(entity instanceof Player)) {
			// Each step multiplies the original droppedexperience, not a value an earlier step
			// set, so with several flags on, the last one, casual, wins. The cast truncates: 5
			// drops at 1.5 give 7.5, stored as 7.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && event instanceof LivingExperienceDropEvent _dropEvent)
				_dropEvent.setDroppedExperience((int) (droppedexperience * (DifficulyScaleConfigConfiguration.EXPERT_MOB_EXP.get())));
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) && event instanceof LivingExperienceDropEvent _dropEvent)
				_dropEvent.setDroppedExperience((int) (droppedexperience * (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_EXP.get())));
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) && event instanceof LivingExperienceDropEvent _dropEvent)
				_dropEvent.setDroppedExperience((int) (droppedexperience * (DifficulyScaleConfigConfiguration.CASUAL_MOB_EXP.get())));
		}
	}
}
