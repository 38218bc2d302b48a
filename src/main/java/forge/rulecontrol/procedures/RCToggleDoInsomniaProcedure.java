/*
 * Flips RULE_DOINSOMNIA in the world's gamerules: a false value is set to true, otherwise it is
 * set to false, with the world's server passed to set.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDoInsomniaProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA)).set(false, world.getServer());
		}
	}
}
