/*
 * Scales attribute f_22281_ of each non-player living entity that joins a level by the config
 * multiplier of the active difficulty mode. The join handler passes the level and entity to the
 * private execute, and the public overload does the same without an event. Before adding, each
 * mode's step checks for a modifier with one shared UUID. Repeat joins therefore do not compound,
 * and when several mode flags are set, only the first in expert, malicious, casual order takes
 * effect.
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
public class MobDamageChangeProcedure {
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
			// Skips living entities for which m_21051_ gives null on this attribute, because every
			// step below calls into that result directly.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(Attributes.f_22281_) != null) {
				// With MULTIPLY_TOTAL, an EXPERT_MOB_DAMAGE of 0.5 turns 3 damage into 4.5, and 0
				// leaves it unchanged. The amount is fixed when the modifier is built, so a later
				// config change misses entities that already carry this UUID.
				if ((TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("90f63d34-523c-47fe-8db4-e4a2fb5546d5"), "damage", DifficulyScaleConfigConfiguration.EXPERT_MOB_DAMAGE.get(), AttributeModifier.Operation.MULTIPLY_TOTAL))
						: false))) {
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null)).m_22118_(new AttributeModifier(UUID.fromString("90f63d34-523c-47fe-8db4-e4a2fb5546d5"),
							"damage", (DifficulyScaleConfigConfiguration.EXPERT_MOB_DAMAGE.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
				// This add only happens when no earlier step put a modifier with this UUID on the
				// attribute, so the malicious amount is ignored if the expert flag was also set.
				if ((TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("90f63d34-523c-47fe-8db4-e4a2fb5546d5"), "damage", DifficulyScaleConfigConfiguration.MALICIOUS_MOB_DAMAGE.get(), AttributeModifier.Operation.MULTIPLY_TOTAL))
						: false))) {
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null)).m_22118_(new AttributeModifier(UUID.fromString("90f63d34-523c-47fe-8db4-e4a2fb5546d5"),
							"damage", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_DAMAGE.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
				// Casual is checked last. A negative multiplier here, such as -0.2, cuts 5 damage
				// to 4 rather than raising it.
				if ((TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_)
						.m_22109_(new AttributeModifier(UUID.fromString("90f63d34-523c-47fe-8db4-e4a2fb5546d5"), "damage", DifficulyScaleConfigConfiguration.CASUAL_MOB_DAMAGE.get(), AttributeModifier.Operation.MULTIPLY_TOTAL))
						: false))) {
					((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null)).m_22118_(new AttributeModifier(UUID.fromString("90f63d34-523c-47fe-8db4-e4a2fb5546d5"),
							"damage", (DifficulyScaleConfigConfiguration.CASUAL_MOB_DAMAGE.get()), AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
			}
		}
	}
}
