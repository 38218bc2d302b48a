/*
 * Returns the GR_enableTaming value held in the world's map variables, true only when that flag is
 * true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTamingProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_enableTaming == true)) {
			return true;
		}
		return false;
	}
}
