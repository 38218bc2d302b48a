/*
 * Inverts the mod's TRAMPLEFARMLAND boolean game rule stored in the given level's data, so each
 * call sets the value it does not currently hold.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTrampleFarmlandProcedure {
	public static void execute(LevelAccessor world) {
		// Because the else-if rereads the rule and tests the opposite, one of the two set calls
		// always runs.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TRAMPLEFARMLAND)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TRAMPLEFARMLAND)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TRAMPLEFARMLAND)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TRAMPLEFARMLAND)).set(false, world.getServer());
		}
	}
}
