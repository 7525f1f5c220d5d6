/*
 * Switches the world to malicious mode by clearing the casual and expert flags and setting the
 * malicious and select_one flags in the world's MapVariables. Each assignment is followed by
 * syncData, so every intermediate flag state is pushed before the next write.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class MaliciousButtonProcedure {
	public static void execute(LevelAccessor world) {
		// Both other flags are cleared so only malicious is on. The removal checks then strip
		// casual_item and expert_item stacks, while expert_min_item stays allowed because
		// malicious mode is active.
		TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active = true;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).select_one = true;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
	}
}
