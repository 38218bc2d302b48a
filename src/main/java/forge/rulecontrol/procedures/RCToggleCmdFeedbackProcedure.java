/*
 * Flips the vanilla send-command-feedback game rule of the given world to the opposite of its
 * current value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleCmdFeedbackProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, because the two conditions are opposites: false becomes true,
		// true becomes false.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SENDCOMMANDFEEDBACK)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SENDCOMMANDFEEDBACK)).set(false, world.getServer());
		}
	}
}
