/*
 * Flips the mod's DISABLETNT gamerule. Turning it on also forces TNTEXPLODES to false if it was
 * true; turning it off leaves TNTEXPLODES as it is.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDisableTntProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLETNT)).set(true, world.getServer());
			// This check runs only in the enabling branch, so turning TNT back on never re-enables
			// explosions.
			if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES)) {
				((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TNTEXPLODES)).set(false, world.getServer());
			}
		} else if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT)) {
			((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLETNT)).set(false, world.getServer());
		}
	}
}
