/*
 * Reports whether the world's saved GR_fallDamage map variable is set, returning true only when it
 * holds true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnFallDamageProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_fallDamage == true)) {
			return true;
		}
		return false;
	}
}
