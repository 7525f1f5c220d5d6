/*
 * Reports whether global_timer lies strictly between 3 and 4.2; this overlaps frame 3 below 3.2
 * and frame 5 above 4, e.g. at 4.1.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame4Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer > 3 && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 4.2) {
			return true;
		} else {
			return false;
		}
	}
}
