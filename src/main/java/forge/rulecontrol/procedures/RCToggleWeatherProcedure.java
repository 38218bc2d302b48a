/*
 * Inverts the built-in RULE_WEATHER_CYCLE boolean game rule in the given level's data, turning it
 * on when off and off when on.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWeatherProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if is this condition negated, so one set call always runs.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WEATHER_CYCLE)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_WEATHER_CYCLE)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WEATHER_CYCLE)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_WEATHER_CYCLE)).set(false, world.getServer());
		}
	}
}
