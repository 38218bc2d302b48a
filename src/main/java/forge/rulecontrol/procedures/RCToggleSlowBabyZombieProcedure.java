/*
 * Toggles the mod's SLOWBABYZOMBIE boolean game rule on the level passed in: a false value is set
 * to true, a true value to false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleSlowBabyZombieProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if reads the same rule again and is the exact opposite of this test, so it acts
		// as a plain else.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SLOWBABYZOMBIE)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SLOWBABYZOMBIE)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SLOWBABYZOMBIE)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SLOWBABYZOMBIE)).set(false, world.getServer());
		}
	}
}
