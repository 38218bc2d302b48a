/*
 * Inverts the built-in RULE_DOBLOCKDROPS boolean game rule held in the given level's data, setting
 * whichever value it does not currently have.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTileDropsProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if repeats this read negated, so exactly one of the two set calls runs.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOBLOCKDROPS)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOBLOCKDROPS)).set(false, world.getServer());
		}
	}
}
