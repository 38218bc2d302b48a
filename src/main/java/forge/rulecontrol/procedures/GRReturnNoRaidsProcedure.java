/*
 * Returns the GR_disableRaids value held in the world's map variables, true only when that flag is
 * true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnNoRaidsProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_disableRaids == true)) {
			return true;
		}
		return false;
	}
}
