/*
 * Flips the mod's SHOWCOORDINATES boolean game rule held in the given level's data, turning it on
 * when it reads false and off when it reads true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleShowCoordsProcedure {
	public static void execute(LevelAccessor world) {
		// Only one set call can happen, because the else-if condition is this check negated.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWCOORDINATES)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SHOWCOORDINATES)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWCOORDINATES)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SHOWCOORDINATES)).set(false, world.getServer());
		}
	}
}
