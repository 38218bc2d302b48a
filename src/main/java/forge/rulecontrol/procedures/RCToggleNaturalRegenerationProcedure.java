/*
 * Flips the world's RULE_NATURAL_REGENERATION game rule, turning it on when off and off when on.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleNaturalRegenerationProcedure {
	public static void execute(LevelAccessor world) {
		// The rule is read first and its opposite is written; set gets the world's server with the
		// value.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_NATURAL_REGENERATION)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_NATURAL_REGENERATION)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_NATURAL_REGENERATION)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_NATURAL_REGENERATION)).set(false, world.getServer());
		}
	}
}
