/*
 * Toggles the built-in RULE_WATER_SOURCE_CONVERSION boolean game rule in the given level's data,
 * writing the opposite of the value just read.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWaterSourceConversionProcedure {
	public static void execute(LevelAccessor world) {
		// One branch always runs because the else-if simply repeats this test in negated form.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_WATER_SOURCE_CONVERSION)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_WATER_SOURCE_CONVERSION)).set(false, world.getServer());
		}
	}
}
