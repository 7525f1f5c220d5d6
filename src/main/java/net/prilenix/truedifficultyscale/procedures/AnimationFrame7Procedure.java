/*
 * Reports whether global_timer is at least 6.01; with no upper bound it stays true for every
 * larger timer value.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame7Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer >= 6.01) {
			return true;
		} else {
			return false;
		}
	}
}
