/*
 * Flips the vanilla warden-spawning game rule of the given world to the opposite of its current
 * value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDoWardenSpawningProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, because the two conditions are opposites: false becomes true,
		// true becomes false.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_WARDEN_SPAWNING)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_WARDEN_SPAWNING)).set(false, world.getServer());
		}
	}
}
