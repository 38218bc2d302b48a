/*
 * Flips the world's RULE_MOBGRIEFING game rule between true and false, one change per call.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleMobGriefingProcedure {
	public static void execute(LevelAccessor world) {
		// The current value picks the branch; set gets the world's server so the rule's change
		// handling runs with it.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MOBGRIEFING)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MOBGRIEFING)).set(false, world.getServer());
		}
	}
}
