/*
 * Reports whether global_timer lies strictly between 1 and 2.2; this overlaps frame 1 below 1.2
 * and frame 3 above 2, e.g. at 2.1.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame2Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer > 1 && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 2.2) {
			return true;
		} else {
			return false;
		}
	}
}
