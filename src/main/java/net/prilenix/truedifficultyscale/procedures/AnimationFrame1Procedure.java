/*
 * Reports whether the map-wide global_timer lies strictly between 0 and 1.2; the next frame starts
 * above 1, so both are true at, say, 1.1.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer > 0 && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 1.2) {
			return true;
		} else {
			return false;
		}
	}
}
