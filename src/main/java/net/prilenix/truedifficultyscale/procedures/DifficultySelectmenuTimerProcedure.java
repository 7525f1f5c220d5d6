/*
 * Advances the shared global_timer while a player has the difficulty select menu open, and pushes
 * each new value to all clients.
 */
package net.prilenix.truedifficultyscale.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;
import net.prilenix.truedifficultyscale.world.inventory.DifficultySelectmenuMenu;

/**
 * Drives the select screen's animation: while a player has the menu open, global_timer grows by
 * 0.1 each server tick until it reaches 7, where frame 6's background (below 7.1) still shows
 * behind frame 7.
 */
@Mod.EventBusSubscriber
public class DifficultySelectmenuTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per player per server tick, in the end phase. With two players in the menu,
		// the single world timer therefore gains 0.2 per tick.
		if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The bound is checked before the add, so the last step can carry the value past 7: a
		// timer just under 7 gets one more 0.1. Growth stops once _plr.f_36096_ is no longer a
		// DifficultySelectmenuMenu, as when the menu is closed.
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof DifficultySelectmenuMenu && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 7) {
			TruedifficultyscaleModVariables.MapVariables.get(world).global_timer = TruedifficultyscaleModVariables.MapVariables.get(world).global_timer + 0.1;
			TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
