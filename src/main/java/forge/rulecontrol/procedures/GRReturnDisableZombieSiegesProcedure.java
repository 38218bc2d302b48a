/*
 * Reports whether the world's saved GR_disableZombieSieges map variable is set, returning true
 * only when it holds true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDisableZombieSiegesProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges == true)) {
			return true;
		}
		return false;
	}
}
