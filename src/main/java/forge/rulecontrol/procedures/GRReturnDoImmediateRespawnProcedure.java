/*
 * Reports whether the world's saved GR_doImmediateRespawn map variable is set, returning true only
 * when it holds true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDoImmediateRespawnProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn == true)) {
			return true;
		}
		return false;
	}
}
