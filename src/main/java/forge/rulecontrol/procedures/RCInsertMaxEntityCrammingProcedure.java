package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Routes the GameRuleMaxEntityCramming edit box to RCInsertIntegerGameruleProcedure for
 * RULE_MAX_ENTITY_CRAMMING, comparing against the stored GR_maxEntityCramming with an upper limit
 * of Integer.MAX_VALUE.
 */
public class RCInsertMaxEntityCrammingProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		RCInsertIntegerGameruleProcedure.execute(world, entity, guistate, "GameRuleMaxEntityCramming", GameRules.RULE_MAX_ENTITY_CRAMMING, RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming, Integer.MAX_VALUE);
	}
}
