/*
 * Flips the world's RULE_LAVA_SOURCE_CONVERSION game rule, so each call turns it on if it is off
 * and off if it is on.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleLavaSourceConversionProcedure {
	public static void execute(LevelAccessor world) {
		// The current value picks the branch and its opposite is written; set also gets the
		// world's server, so the rule's change handling sees the update.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_LAVA_SOURCE_CONVERSION)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_LAVA_SOURCE_CONVERSION)).set(false, world.getServer());
		}
	}
}
