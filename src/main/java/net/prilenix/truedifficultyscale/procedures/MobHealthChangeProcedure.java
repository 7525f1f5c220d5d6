package net.prilenix.truedifficultyscale.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.configuration.DifficulyScaleConfigConfiguration;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

/**
 * Applies the health modifier for each active mode when a non-player living mob joins a level.
 */
@Mod.EventBusSubscriber
public class MobHealthChangeProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity && !(entity instanceof Player)) {
			if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) {
				// MULTIPLY_TOTAL scales the final value by one plus the amount: 20 health with an
				// amount of 1 becomes 40. The add, and the heal after it, are skipped when the check on
				// this UUID succeeds, because the event repeats whenever a saved mob loads.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_)
						.m_22109_(new AttributeModifier(UUID.fromString("ef925458-ad60-4cdc-a39b-f878cab315a1"), "health", (DifficulyScaleConfigConfiguration.EXPERT_MOB_HEALTH.get()), AttributeModifier.Operation.MULTIPLY_TOTAL)) : false))) {
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null)).m_22118_(new AttributeModifier(UUID.fromString("ef925458-ad60-4cdc-a39b-f878cab315a1"),
							"health", (DifficulyScaleConfigConfiguration.EXPERT_MOB_HEALTH.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
					// The heal must follow the modifier above so the max it reads already includes it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(_entity.m_21233_());
				}
			}
			// The modes are independent checks sharing one UUID, and each active one repeats the
			// step that follows its modifier when it adds it.
			if (TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) {
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_)
						.m_22109_(new AttributeModifier(UUID.fromString("ef925458-ad60-4cdc-a39b-f878cab315a1"), "health", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_HEALTH.get()), AttributeModifier.Operation.MULTIPLY_TOTAL)) : false))) {
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null)).m_22118_(new AttributeModifier(UUID.fromString("ef925458-ad60-4cdc-a39b-f878cab315a1"),
							"health", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_HEALTH.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(_entity.m_21233_());
				}
			}
			if (TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) {
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_)
						.m_22109_(new AttributeModifier(UUID.fromString("ef925458-ad60-4cdc-a39b-f878cab315a1"), "health", (DifficulyScaleConfigConfiguration.CASUAL_MOB_HEALTH.get()), AttributeModifier.Operation.MULTIPLY_TOTAL)) : false))) {
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null)).m_22118_(new AttributeModifier(UUID.fromString("ef925458-ad60-4cdc-a39b-f878cab315a1"),
							"health", (DifficulyScaleConfigConfiguration.CASUAL_MOB_HEALTH.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(_entity.m_21233_());
				}
			}
		}
	}
}
