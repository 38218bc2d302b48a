/*
 * Routes the GameRuleMaxCommandChainLength edit box to RCInsertIntegerGameruleProcedure for
 * RULE_MAX_COMMAND_CHAIN_LENGTH, comparing against the stored GR_maxCommandChainLength and
 * accepting any value from 0 up to Integer.MAX_VALUE.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertCommandChainLengthProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		RCInsertIntegerGameruleProcedure.execute(world, entity, guistate, "GameRuleMaxCommandChainLength", GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH, RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength, Integer.MAX_VALUE);
	}
}
