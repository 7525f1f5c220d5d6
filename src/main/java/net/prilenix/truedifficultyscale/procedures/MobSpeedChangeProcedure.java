/*
 * Scales attribute f_22279_ of every non-player living entity that joins a level, using the config
 * multiplier of whichever difficulty mode is active. The join handler hands the event's level and
 * entity to the private execute, and the public overload runs the same logic without an event. All
 * three modes' modifiers share one UUID. The existence check before each add stops repeat joins
 * from compounding and lets only the first set flag take effect, checked in the order expert,
 * malicious, then casual.
 */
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

@Mod.EventBusSubscriber
public class MobSpeedChangeProcedure {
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
			// With MULTIPLY_TOTAL, one plus the amount is multiplied in: EXPERT_MOB_SPEED at 0.2
			// takes 0.25 to 0.3. The amount is captured when the modifier is built, so a changed
			// config does not reach entities already carrying this UUID.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_)
					.m_22109_(new AttributeModifier(UUID.fromString("d3abcfd5-6e11-4b83-8cc0-a6205b94be34"), "speed", (DifficulyScaleConfigConfiguration.EXPERT_MOB_SPEED.get()), AttributeModifier.Operation.MULTIPLY_TOTAL)) : false)))
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_) : null)).m_22118_(new AttributeModifier(UUID.fromString("d3abcfd5-6e11-4b83-8cc0-a6205b94be34"),
						"speed", (DifficulyScaleConfigConfiguration.EXPERT_MOB_SPEED.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
			// Skipped whenever expert already applied its modifier, since the check matches the
			// shared UUID rather than the amount.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_)
					.m_22109_(new AttributeModifier(UUID.fromString("d3abcfd5-6e11-4b83-8cc0-a6205b94be34"), "speed", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_SPEED.get()), AttributeModifier.Operation.MULTIPLY_TOTAL)) : false)))
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_) : null)).m_22118_(new AttributeModifier(UUID.fromString("d3abcfd5-6e11-4b83-8cc0-a6205b94be34"),
						"speed", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_SPEED.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
			// Casual is last, so it applies only when neither flag above added a modifier. An
			// amount of 0 adds a modifier that leaves speed unchanged but still marks the entity
			// on later joins.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_)
					.m_22109_(new AttributeModifier(UUID.fromString("d3abcfd5-6e11-4b83-8cc0-a6205b94be34"), "speed", (DifficulyScaleConfigConfiguration.CASUAL_MOB_SPEED.get()), AttributeModifier.Operation.MULTIPLY_TOTAL)) : false)))
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_) : null)).m_22118_(new AttributeModifier(UUID.fromString("d3abcfd5-6e11-4b83-8cc0-a6205b94be34"),
						"speed", (DifficulyScaleConfigConfiguration.CASUAL_MOB_SPEED.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}
}
