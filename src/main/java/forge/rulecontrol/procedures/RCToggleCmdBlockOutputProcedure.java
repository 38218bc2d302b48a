/*
 * Flips the vanilla command-block-output game rule of the given world to the opposite of its
 * current value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleCmdBlockOutputProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, because the two conditions are opposites: false becomes true,
		// true becomes false.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_COMMANDBLOCKOUTPUT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_COMMANDBLOCKOUTPUT)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_COMMANDBLOCKOUTPUT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_COMMANDBLOCKOUTPUT)).set(false, world.getServer());
		}
	}
}
