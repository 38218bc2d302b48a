/*
 * Flips the vanilla entity-drops game rule of the given world to the opposite of its current
 * value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleEntityDropsProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, so two calls in a row bring the rule back to its start value.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOENTITYDROPS)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOENTITYDROPS)).set(false, world.getServer());
		}
	}
}
