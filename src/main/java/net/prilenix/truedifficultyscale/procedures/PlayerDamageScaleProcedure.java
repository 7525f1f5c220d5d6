/*
 * Changes the amount of each hurt event according to the world's mode flags. A player victim gets
 * the active mode's damagetaken scale, and when the source's m_7639_() is a player the damagedealt
 * scale is used. Both scales are applied to the event's original amount. With no mode flag set,
 * the event is left untouched.
 */
package net.prilenix.truedifficultyscale.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.configuration.DifficulyScaleConfigConfiguration;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

/**
 * Scales the damage players take and deal by the active mode's damagetaken and damagedealt scales.
 */
@Mod.EventBusSubscriber
public class PlayerDamageScaleProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The level comes from the hurt entity, so a server reads the flags from the saved record
		// and a client reads them from the synced copy.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, damagesource, entity, amount);
	}

	/**
	 * Each branch multiplies the original amount, so with several modes on the last one wins, as in
	 * MobExpChangeProcedure.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		// Every setAmount uses the original amount, so when one player hits another the dealt
		// scale, which is set second, replaces the taken scale instead of multiplying it. For
		// example, with scales 2 and 0.75, a hit of 4 becomes 3, not 6.
		if (TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active) {
			// The instanceof test on event means the public overload, which passes null, leaves
			// the amount unchanged.
			if (entity instanceof Player && event instanceof LivingHurtEvent _hurtEvent)
				_hurtEvent.setAmount((float) (amount * (DifficulyScaleConfigConfiguration.EXPERT_MODE_DAMAGETAKEN_SCALE.get())));
			if (damagesource.m_7639_() instanceof Player && event instanceof LivingHurtEvent _hurtEvent)
				_hurtEvent.setAmount((float) (amount * (DifficulyScaleConfigConfiguration.EXPERT_MODE_DAMAGEDEALT_SCALE.get())));
		}
		if (TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active) {
			if (entity instanceof Player && event instanceof LivingHurtEvent _hurtEvent)
				_hurtEvent.setAmount((float) (amount * (DifficulyScaleConfigConfiguration.MALICIOUS_MODE_DAMAGETAKEN_SCALE.get())));
			if (damagesource.m_7639_() instanceof Player && event instanceof LivingHurtEvent _hurtEvent)
				_hurtEvent.setAmount((float) (amount * (DifficulyScaleConfigConfiguration.MALICIOUS_MODE_DAMAGEDEALT_SCALE.get())));
		}
		if (TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active) {
			if (entity instanceof Player && event instanceof LivingHurtEvent _hurtEvent)
				_hurtEvent.setAmount((float) (amount * (DifficulyScaleConfigConfiguration.CASUAL_MODE_DAMAGETAKEN_SCALE.get())));
			if (damagesource.m_7639_() instanceof Player && event instanceof LivingHurtEvent _hurtEvent)
				_hurtEvent.setAmount((float) (amount * (DifficulyScaleConfigConfiguration.CASUAL_MODE_DAMAGEDEALT_SCALE.get())));
		}
	}
}
