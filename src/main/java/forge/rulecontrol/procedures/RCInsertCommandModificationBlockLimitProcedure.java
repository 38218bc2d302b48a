/*
 * Routes the GameRuleCommandModificationBlockLimit edit box to RCInsertIntegerGameruleProcedure
 * for RULE_COMMAND_MODIFICATION_BLOCK_LIMIT, comparing against the stored
 * GR_commandModificationBlockLimit and accepting any value from 0 up to Integer.MAX_VALUE.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertCommandModificationBlockLimitProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		RCInsertIntegerGameruleProcedure.execute(world, entity, guistate, "GameRuleCommandModificationBlockLimit", GameRules.RULE_COMMAND_MODIFICATION_BLOCK_LIMIT, RuleControlModVariables.MapVariables.get(world).GR_commandModificationBlockLimit, Integer.MAX_VALUE);
	}
}
