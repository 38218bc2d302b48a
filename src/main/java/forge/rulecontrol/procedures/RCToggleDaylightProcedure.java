/*
 * Flips the vanilla daylight-cycle game rule of the given world to the opposite of its current
 * value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDaylightProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, so two calls in a row bring the rule back to its start value.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DAYLIGHT)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DAYLIGHT)).set(false, world.getServer());
		}
	}
}
