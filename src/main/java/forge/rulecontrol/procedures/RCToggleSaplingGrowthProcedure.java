/*
 * Inverts the mod's SAPLINGGROWTH boolean game rule in the given level's data, so false becomes
 * true and true becomes false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleSaplingGrowthProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if rereads the rule and is this test's negation, so exactly one branch runs on
		// each call.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SAPLINGGROWTH)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SAPLINGGROWTH)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SAPLINGGROWTH)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SAPLINGGROWTH)).set(false, world.getServer());
		}
	}
}
