/*
 * Flips the vanilla block-explosion drop-decay game rule of the given world to the opposite of its
 * current value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleBlockExplosionDecayProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, so the rule always ends opposite to where it started; two calls
		// restore it.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)).set(false, world.getServer());
		}
	}
}
