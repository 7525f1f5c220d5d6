package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

/**
 * Normal is the world with no mode flag: all three are cleared, and select_one is set last, after
 * the mode flags are synced.
 */
public class NormalButtonProcedure {
	public static void execute(LevelAccessor world) {
		TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).select_one = true;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
	}
}
