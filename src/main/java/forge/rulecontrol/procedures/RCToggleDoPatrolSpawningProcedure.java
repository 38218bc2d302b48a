/*
 * Flips RULE_DO_PATROL_SPAWNING in the world's gamerules: a false value is set to true, otherwise
 * it is set to false. The world's server is passed to set.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDoPatrolSpawningProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_PATROL_SPAWNING)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_PATROL_SPAWNING)).set(false, world.getServer());
		}
	}
}
