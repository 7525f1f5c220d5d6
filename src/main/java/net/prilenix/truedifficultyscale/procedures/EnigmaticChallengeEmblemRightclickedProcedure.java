/*
 * Resets the map-wide difficulty state: all three mode flags and select_one become false and
 * global_timer goes back to 0, with syncData(world) after each of the five writes. At a timer of 0
 * every AnimationFrame procedure returns false, since frames 1 to 6 need a value above their lower
 * bound and frame 7 needs at least 6.01.
 */
package net.prilenix.truedifficultyscale.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.prilenix.truedifficultyscale.network.TruedifficultyscaleModVariables;

public class EnigmaticChallengeEmblemRightclickedProcedure {
	public static void execute(LevelAccessor world) {
		TruedifficultyscaleModVariables.MapVariables.get(world).casual_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).expert_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).malicious_mode_active = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).select_one = false;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
		TruedifficultyscaleModVariables.MapVariables.get(world).global_timer = 0;
		TruedifficultyscaleModVariables.MapVariables.get(world).syncData(world);
	}
}
