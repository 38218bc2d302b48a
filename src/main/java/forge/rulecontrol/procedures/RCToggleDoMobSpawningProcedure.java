/*
 * Flips RULE_DOMOBSPAWNING in the world's gamerules: a false value is set to true, otherwise it is
 * set to false, with the world's server passed to set.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDoMobSpawningProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOMOBSPAWNING)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOMOBSPAWNING)).set(false, world.getServer());
		}
	}
}
