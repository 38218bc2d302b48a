package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Routes the GameRuleRandomTickSpeed edit box to RCInsertIntegerGameruleProcedure for
 * RULE_RANDOMTICKING, comparing against the stored GR_randomTickSpeed with an upper limit of
 * Integer.MAX_VALUE.
 */
public class RCInsertRandomTickSpeedProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		RCInsertIntegerGameruleProcedure.execute(world, entity, guistate, "GameRuleRandomTickSpeed", GameRules.RULE_RANDOMTICKING, RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed, Integer.MAX_VALUE);
	}
}
