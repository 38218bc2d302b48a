/*
 * Inverts the built-in RULE_SHOWDEATHMESSAGES boolean game rule in the given level's data, setting
 * true when it reads false and false when it reads true.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleShowDeathMsgProcedure {
	public static void execute(LevelAccessor world) {
		// Only one branch can run, since the else-if is this check negated.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SHOWDEATHMESSAGES)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SHOWDEATHMESSAGES)).set(false, world.getServer());
		}
	}
}
