/*
 * Reports whether global_timer lies strictly between 5 and 7.1; the window is wider than the
 * others and overlaps frame 7 from 6.01 up to 7.1.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class AnimationFrame6Procedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).global_timer > 5 && TruedifficultyscaleModVariables.MapVariables.get(world).global_timer < 7.1) {
			return true;
		} else {
			return false;
		}
	}
}
