/*
 * Returns the GR_tntExplosionDropDecay flag from the world's map variables: true when it is set,
 * false otherwise.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCReturnTntExplosionDecayProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay == true)) {
			return true;
		}
		return false;
	}
}
