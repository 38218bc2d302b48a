/*
 * Flips the mod's ENABLECHAT boolean game rule of the given world, turning a false value into true
 * and a true value into false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleChatConversationProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if reads the rule again, but since it is the negation of this test, exactly one
		// branch runs.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLECHAT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLECHAT)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLECHAT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLECHAT)).set(false, world.getServer());
		}
	}
}
