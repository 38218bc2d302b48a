/*
 * Flips the mod's SHOWWORLDTIME boolean game rule held in the given level's data: a false value
 * becomes true and a true value becomes false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTimeProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if reads the rule a second time and tests the opposite, so it behaves as a
		// plain else branch.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWWORLDTIME)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SHOWWORLDTIME)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWWORLDTIME)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SHOWWORLDTIME)).set(false, world.getServer());
		}
	}
}
