/*
 * Flips the built-in RULE_UNIVERSAL_ANGER boolean game rule in the given level's data, setting
 * true when it is false and false when true.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleUniversalAngerProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if condition is this one negated, so exactly one branch runs.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_UNIVERSAL_ANGER)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_UNIVERSAL_ANGER)).set(false, world.getServer());
		}
	}
}
