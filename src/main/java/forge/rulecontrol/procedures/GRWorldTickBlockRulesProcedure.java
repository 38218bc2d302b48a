/*
 * Copies the block, fluid, farming and command related game rules of a server level into the
 * RuleControlModVariables map variables after each level tick, calling syncData only for values
 * that differ. onWorldTick filters the tick and hands the level to the private execute, which
 * checks every rule on its own against its field. The public execute overload runs the same copy
 * on demand without an event. Boolean rules go through a true/false branch pair. The two integer
 * rules are copied whenever they differ.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class GRWorldTickBlockRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Level ticks fire in both START and END phases; filtering to END keeps the copy from
		// running twice per tick and means it sees any rule change made during that tick. A client
		// level is skipped: its rules are defaults, and its copy comes synced from the server.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			// This runs once for every server level that ticks. Each run writes only where a rule
			// and its field differ, so later runs in the same tick make no writes once the values
			// agree.
			execute(event, event.level);
		}
	}

	/**
	 * Lets other code force the same copy outside a tick. It passes no event, and the copy does
	 * not depend on one, so the result matches a tick-driven run.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Each rule has its own block that compares the rule with its MapVariables field and writes
	 * and syncs only on a mismatch. No block depends on another, so their order does not matter. A
	 * tick in which three rules changed makes three syncData calls, one per changed field.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The first branch handles rule true with field false, and the nested branch handles rule
		// false with field true. When both agree, neither fires and only reads happen. For
		// example, if doBlockDrops is turned off, the first test fails, the second sees false
		// against true, stores false and syncs once. This vanilla rule is stored in
		// GR_doTileDrops.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doTileDrops))) {
			RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS))) && ((RuleControlModVariables.MapVariables.get(world).GR_doTileDrops))) {
				RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Same pattern for the vanilla command-block output rule, stored in GR_commandBlockOutput.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_COMMANDBLOCKOUTPUT)) && (!(RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput))) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_COMMANDBLOCKOUTPUT))) && ((RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput))) {
				RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Rules defined by this mod in RuleControlModGameRules are read the same way as vanilla
		// ones, from the level's game rules.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES)) && (!(RuleControlModVariables.MapVariables.get(world).GR_tntExplodes))) {
			RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES))) && ((RuleControlModVariables.MapVariables.get(world).GR_tntExplodes))) {
				RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// DISABLETNT is stored in GR_dissableTnt. Any code reading the value must use that field
		// name exactly as spelled.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT)) && (!(RuleControlModVariables.MapVariables.get(world).GR_dissableTnt))) {
			RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT))) && ((RuleControlModVariables.MapVariables.get(world).GR_dissableTnt))) {
				RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Same pattern for COMMANDBLOCKSENABLED, stored in GR_commandBlocksEnabled.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.COMMANDBLOCKSENABLED)) && (!(RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled))) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.COMMANDBLOCKSENABLED))) && ((RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled))) {
				RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The farming rules follow: TRAMPLEFARMLAND here, then NATURALCROPGROWTH and
		// SAPLINGGROWTH, each stored in the field with the matching name.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TRAMPLEFARMLAND)) && (!(RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland))) {
			RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TRAMPLEFARMLAND))) && ((RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland))) {
				RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALCROPGROWTH)) && (!(RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth))) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALCROPGROWTH))) && ((RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth))) {
				RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SAPLINGGROWTH)) && (!(RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth))) {
			RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SAPLINGGROWTH))) && ((RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth))) {
				RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The vanilla vine-spread and water and lava source-conversion rules follow the same
		// boolean pattern.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_VINES_SPREAD)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread))) {
			RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_VINES_SPREAD))) && ((RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread))) {
				RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION)) && (!(RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion))) {
			RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION))) && ((RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion))) {
				RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION)) && (!(RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion))) {
			RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION))) && ((RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion))) {
				RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// An integer rule can't use the true/false branch pair, so any difference, up or down,
		// copies the current value. For example, with the rule at 8 and the field at 1, the field
		// becomes 8 and syncs once. On the next tick 8 equals 8 and nothing happens.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT) != RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight) {
			RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight = world.getLevelData().getGameRules().getInt(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT);
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The field takes whatever int the rule holds. No range is enforced here, so any value the
		// rule accepts reaches the map variables unchanged.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH) != RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength) {
			RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength = world.getLevelData().getGameRules().getInt(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH);
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
