/*
 * Flips the mod's DISABLEHUNGER gamerule: a false value is set to true, otherwise it is set to
 * false. The world's server is passed to each set call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDisableHungerProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLEHUNGER)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLEHUNGER)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLEHUNGER)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLEHUNGER)).set(false, world.getServer());
		}
	}
}
