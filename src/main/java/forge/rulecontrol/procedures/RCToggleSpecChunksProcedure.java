/*
 * Toggles the built-in RULE_SPECTATORSGENERATECHUNKS boolean game rule in the given level's data,
 * writing the opposite of the value it reads.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleSpecChunksProcedure {
	public static void execute(LevelAccessor world) {
		// Both branches pass world.getServer() to set along with the new value; the else-if is
		// this test negated, so one always applies.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SPECTATORSGENERATECHUNKS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SPECTATORSGENERATECHUNKS)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SPECTATORSGENERATECHUNKS)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SPECTATORSGENERATECHUNKS)).set(false, world.getServer());
		}
	}
}
