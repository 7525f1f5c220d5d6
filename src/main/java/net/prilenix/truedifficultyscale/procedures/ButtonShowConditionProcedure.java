/*
 * Returns the map-wide select_one flag: true only when the flag is true, while the false branch
 * and the final else both return false, so the result always equals the flag.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class ButtonShowConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (TruedifficultyscaleModVariables.MapVariables.get(world).select_one == true) {
			return true;
		} else if (TruedifficultyscaleModVariables.MapVariables.get(world).select_one == false) {
			return false;
		} else {
			return false;
		}
	}
}
