/*
 * Flips the mod's MANUALITEMDROP rule from RuleControlModGameRules between true and false on the
 * given world.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleManualItemDropProcedure {
	public static void execute(LevelAccessor world) {
		// The cast to GameRules.BooleanValue needs this rule to be a boolean rule; set gets the
		// world's server along with the new value.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.MANUALITEMDROP)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.MANUALITEMDROP)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.MANUALITEMDROP)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.MANUALITEMDROP)).set(false, world.getServer());
		}
	}
}
