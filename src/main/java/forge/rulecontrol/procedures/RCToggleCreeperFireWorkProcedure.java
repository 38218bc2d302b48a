/*
 * Flips the mod's CREEPERFIREWORK boolean game rule of the given world, turning a false value into
 * true and a true value into false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleCreeperFireWorkProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if reads the rule again, but it is the opposite of this test, so exactly one
		// branch runs per call.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.CREEPERFIREWORK)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.CREEPERFIREWORK)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.CREEPERFIREWORK)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.CREEPERFIREWORK)).set(false, world.getServer());
		}
	}
}
