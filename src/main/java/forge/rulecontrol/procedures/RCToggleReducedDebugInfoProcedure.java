/*
 * Flips the world's RULE_REDUCEDDEBUGINFO game rule between true and false, one change per call.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleReducedDebugInfoProcedure {
	public static void execute(LevelAccessor world) {
		// The current value picks the branch, and set gets the server so the rule's change
		// handling runs.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_REDUCEDDEBUGINFO)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_REDUCEDDEBUGINFO)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_REDUCEDDEBUGINFO)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_REDUCEDDEBUGINFO)).set(false, world.getServer());
		}
	}
}
