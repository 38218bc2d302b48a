/*
 * Flips RULE_DISABLE_ELYTRA_MOVEMENT_CHECK in the world's gamerules: a false value is set to true,
 * otherwise it is set to false. The world's server is passed to set.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDisableElytraMovementCheckProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)).set(false, world.getServer());
		}
	}
}
