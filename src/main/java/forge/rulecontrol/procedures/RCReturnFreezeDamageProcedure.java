/*
 * Returns the GR_freezeDamage flag from the world's map variables: true when it is set, false
 * otherwise.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCReturnFreezeDamageProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_freezeDamage == true)) {
			return true;
		}
		return false;
	}
}
