/*
 * Reports whether the stored GR_blockExplosionDropDecay map variable equals true, reading the
 * mod's saved world variables rather than the game rule itself.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCReturnBlockExplosionDecayProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay == true)
			return true;
		return false;
	}
}
