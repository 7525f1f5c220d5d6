/*
 * Reports whether global_timer lies strictly between 2 and 3.2; this overlaps frame 2 below 2.2
 * and frame 4 above 3, e.g. at 3.1.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer > 2 && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 3.2) {
			return true;
		} else {
			return false;
		}
	}
}
