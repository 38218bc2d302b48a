/*
 * Reports whether the world's saved GR_commandBlocksEnabled map variable is set, returning true
 * only when it holds true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCommandBlocksEnabledProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled == true)) {
			return true;
		}
		return false;
	}
}
