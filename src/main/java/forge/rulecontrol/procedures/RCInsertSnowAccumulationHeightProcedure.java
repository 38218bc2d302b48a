package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Routes the GameRuleSnowAccumulationHeight edit box to RCInsertIntegerGameruleProcedure, capping
 * input at 8, so a 9 is rejected with the "between 0 and 8" message.
 */
public class RCInsertSnowAccumulationHeightProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		RCInsertIntegerGameruleProcedure.execute(world, entity, guistate, "GameRuleSnowAccumulationHeight", GameRules.RULE_SNOW_ACCUMULATION_HEIGHT, RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight, 8);
	}
}
