/*
 * Returns true only when the GR_doVinesSpread map variable equals true, reading the mod's saved
 * world variables rather than the live game rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCReturnDoVinesSpreadProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread == true)
			return true;
		return false;
	}
}
