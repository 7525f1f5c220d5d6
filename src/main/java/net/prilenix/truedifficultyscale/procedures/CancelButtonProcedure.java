/*
 * Clears all three mode flags and select_one in the map-wide variables, so no mode is active and
 * ButtonShowConditionProcedure turns false. syncData(world) follows each of the four writes, so
 * four syncs run per call, and global_timer is left as it was.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class CancelButtonProcedure {
	public static void execute(LevelAccessor world) {
		TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).select_one = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
	}
}
