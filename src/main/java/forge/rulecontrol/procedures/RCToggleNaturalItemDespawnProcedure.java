/*
 * Flips the mod's NATURALITEMDESPAWN rule from RuleControlModGameRules between true and false on
 * the given world.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleNaturalItemDespawnProcedure {
	public static void execute(LevelAccessor world) {
		// The cast to GameRules.BooleanValue needs this rule to be a boolean rule; the new value
		// is set together with the world's server.
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALITEMDESPAWN)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.NATURALITEMDESPAWN)).set(true, world.getServer());
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALITEMDESPAWN)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.NATURALITEMDESPAWN)).set(false, world.getServer());
		}
	}
}
