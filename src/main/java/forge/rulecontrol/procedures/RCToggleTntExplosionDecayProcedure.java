/*
 * Toggles the built-in RULE_TNT_EXPLOSION_DROP_DECAY boolean game rule in the given level's data,
 * writing the opposite of its current value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTntExplosionDecayProcedure {
	public static void execute(LevelAccessor world) {
		// Exactly one branch runs, as the else-if condition is the negation of this one.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)).set(false, world.getServer());
		}
	}
}
