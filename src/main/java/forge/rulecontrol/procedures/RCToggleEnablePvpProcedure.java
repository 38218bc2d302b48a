/*
 * Flips the mod's ENABLEPVP boolean game rule of the given world, turning a false value into true
 * and a true value into false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleEnablePvpProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if reads the rule again, but it is the opposite of this test, so exactly one
		// branch runs.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLEPVP)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLEPVP)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLEPVP)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLEPVP)).set(false, world.getServer());
		}
	}
}
