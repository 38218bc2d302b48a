/*
 * Returns the GR_enableEvasion flag from the world's map variables, so the result is true exactly
 * when that flag is set.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCReturnEnableEvasionProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_enableEvasion == true)) {
			return true;
		}
		return false;
	}
}
