/*
 * Flips the world's RULE_LOGADMINCOMMANDS game rule between true and false, one change per call.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleLogAdminCommandsProcedure {
	public static void execute(LevelAccessor world) {
		// The rule is read before it is written, and set gets the server so the change goes
		// through the rule's own update path.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LOGADMINCOMMANDS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_LOGADMINCOMMANDS)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LOGADMINCOMMANDS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_LOGADMINCOMMANDS)).set(false, world.getServer());
		}
	}
}
