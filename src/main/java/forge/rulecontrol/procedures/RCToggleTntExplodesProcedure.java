/*
 * Inverts the mod's TNTEXPLODES game rule; switching it on also forces DISABLETNT to false, while
 * switching it off leaves DISABLETNT as it was.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTntExplodesProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TNTEXPLODES)).set(true, world.getServer());
			// Example: TNTEXPLODES false with DISABLETNT true ends as TNTEXPLODES true and
			// DISABLETNT false, so after any call the two rules are not both true.
			if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT)) {
				((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLETNT)).set(false, world.getServer());
			}
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TNTEXPLODES)).set(false, world.getServer());
		}
	}
}
