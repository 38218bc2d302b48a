/*
 * Flips RULE_GLOBAL_SOUND_EVENTS in the world's gamerules: a false value is set to true, otherwise
 * it is set to false. The world's server is passed to set.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleGlobalSoundEventsProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_GLOBAL_SOUND_EVENTS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_GLOBAL_SOUND_EVENTS)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_GLOBAL_SOUND_EVENTS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_GLOBAL_SOUND_EVENTS)).set(false, world.getServer());
		}
	}
}
