/*
 * Makes casual the only active mode: casual_mode_active becomes true, the expert and malicious
 * flags are cleared, and select_one is set so ButtonShowConditionProcedure returns true.
 * syncData(world) follows each of the four writes; global_timer is not touched.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class CasualButtonProcedure {
	public static void execute(LevelAccessor world) {
		TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active = true;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).select_one = true;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
	}
}
