/*
 * Flips the mod's TAMING boolean game rule in the given level's data: when it reads false it is
 * set to true, otherwise to false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTamingProcedure {
	public static void execute(LevelAccessor world) {
		// The second condition is this one inverted, so the rule is written exactly once per call.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TAMING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TAMING)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TAMING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TAMING)).set(false, world.getServer());
		}
	}
}
