/*
 * Reports whether the world's saved GR_drowningDamage map variable is set, returning true only
 * when it holds true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDrowningDamageProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_drowningDamage == true)) {
			return true;
		}
		return false;
	}
}
