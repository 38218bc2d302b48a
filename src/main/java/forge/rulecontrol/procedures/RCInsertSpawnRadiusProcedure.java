package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Routes the GameRuleSpawnRadius edit box to RCInsertIntegerGameruleProcedure for
 * RULE_SPAWN_RADIUS, comparing against the stored GR_spawnRadius with an upper limit of
 * Integer.MAX_VALUE.
 */
public class RCInsertSpawnRadiusProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		RCInsertIntegerGameruleProcedure.execute(world, entity, guistate, "GameRuleSpawnRadius", GameRules.RULE_SPAWN_RADIUS, RuleControlModVariables.MapVariables.get(world).GR_spawnRadius, Integer.MAX_VALUE);
	}
}
