/*
 * Gives each non-player living entity a flat bonus to attribute f_22284_ when it joins a level,
 * sized by the config value of the active difficulty mode. The join handler forwards the event's
 * level and entity to the private execute, and the public overload does the same without an event.
 * All three modes build a modifier with the same UUID. The check for that UUID both keeps repeat
 * joins from stacking and lets only the first matching mode apply, in the order expert, malicious,
 * casual.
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
public class MobArmorChangeProcedure {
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
			// ADDITION adds the amount to the value: with EXPERT_MOB_ARMOR at 4, a mob with 2 ends
			// at 6. The amount is read from config when the modifier is built, so later config
			// changes only reach entities that carry no modifier with this UUID yet.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_)
					.m_22109_(new AttributeModifier(UUID.fromString("81bac379-da52-490c-ab65-85fea2ec86e3"), "armor", (DifficulyScaleConfigConfiguration.EXPERT_MOB_ARMOR.get()), AttributeModifier.Operation.ADDITION)) : false)))
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null)).m_22118_(
						new AttributeModifier(UUID.fromString("81bac379-da52-490c-ab65-85fea2ec86e3"), "armor", (DifficulyScaleConfigConfiguration.EXPERT_MOB_ARMOR.get()), AttributeModifier.Operation.ADDITION));
			// If expert already added its modifier above, this check finds the shared UUID and
			// skips the add, even when the malicious amount differs.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_)
					.m_22109_(new AttributeModifier(UUID.fromString("81bac379-da52-490c-ab65-85fea2ec86e3"), "armor", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_ARMOR.get()), AttributeModifier.Operation.ADDITION)) : false)))
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null)).m_22118_(
						new AttributeModifier(UUID.fromString("81bac379-da52-490c-ab65-85fea2ec86e3"), "armor", (DifficulyScaleConfigConfiguration.MALICIOUS_MOB_ARMOR.get()), AttributeModifier.Operation.ADDITION));
			// Same pattern for casual. The three flags are read separately, so nothing here makes
			// them exclusive; only the shared UUID limits the result to one modifier.
			if ((TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_)
					.m_22109_(new AttributeModifier(UUID.fromString("81bac379-da52-490c-ab65-85fea2ec86e3"), "armor", (DifficulyScaleConfigConfiguration.CASUAL_MOB_ARMOR.get()), AttributeModifier.Operation.ADDITION)) : false)))
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null)).m_22118_(
						new AttributeModifier(UUID.fromString("81bac379-da52-490c-ab65-85fea2ec86e3"), "armor", (DifficulyScaleConfigConfiguration.CASUAL_MOB_ARMOR.get()), AttributeModifier.Operation.ADDITION));
		}
	}
}
