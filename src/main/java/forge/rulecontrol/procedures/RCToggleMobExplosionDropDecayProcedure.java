/*
 * Flips the world's RULE_MOB_EXPLOSION_DROP_DECAY game rule, turning it on when off and off when
 * on.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleMobExplosionDropDecayProcedure {
	public static void execute(LevelAccessor world) {
		// The current value is read first and its opposite is written, with the world's server
		// passed to set.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)).set(false, world.getServer());
		}
	}
}
