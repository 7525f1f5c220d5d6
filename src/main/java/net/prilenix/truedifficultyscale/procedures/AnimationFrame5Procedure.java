/*
 * Reports whether global_timer lies strictly between 4 and 5.2; this overlaps frame 4 below 4.2
 * and frame 6 above 5, e.g. at 5.1.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame5Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer > 4 && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 5.2) {
			return true;
		} else {
			return false;
		}
	}
}
