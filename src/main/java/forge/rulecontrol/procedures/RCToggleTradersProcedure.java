/*
 * Flips the built-in RULE_DO_TRADER_SPAWNING boolean game rule in the given level's data, from
 * false to true or from true to false.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTradersProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if is this check negated, so the rule is always written once.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_TRADER_SPAWNING)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_TRADER_SPAWNING)).set(false, world.getServer());
		}
	}
}
