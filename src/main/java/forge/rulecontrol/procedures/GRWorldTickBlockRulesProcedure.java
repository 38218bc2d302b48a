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

/**
 * Runs on every level tick and copies the block-related game rules into the mod's saved map
 * variables, so the rest of the mod and clients can read one synced copy instead of querying game
 * rules.
 */
@Mod.EventBusSubscriber
public class GRWorldTickBlockRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Level ticks fire in both START and END phases; filtering to END keeps the copy from
		// running twice per tick and means it sees any rule change made during that tick. A client
		// level is skipped: its rules are defaults, and its copy comes synced from the server.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; the private overload accepts a null event for
	 * this path.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Each block below follows one pattern: write and sync only when the game rule and the stored
	 * flag differ, so an unchanged rule costs reads but sends no sync packet.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Mirrors the vanilla block-drops rule into GR_doTileDrops. The true branch only fires
		// while the flag is false, so setting it to true is a real change.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doTileDrops))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = _setval;
				// Sync right after each single change, so a tick that flips several rules sends
				// several syncs, one per differing flag.
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// The else path checks the opposite mismatch; when rule and flag already agree,
			// neither branch runs.
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOBLOCKDROPS))) && ((RuleControlModVariables.MapVariables.get(world).GR_doTileDrops))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Same mirror for the vanilla command block output rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_COMMANDBLOCKOUTPUT)) && (!(RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_COMMANDBLOCKOUTPUT))) && ((RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mod-defined rule; the stored field name GR_tntExplodes must match the one other code
		// reads.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES)) && (!(RuleControlModVariables.MapVariables.get(world).GR_tntExplodes))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TNTEXPLODES))) && ((RuleControlModVariables.MapVariables.get(world).GR_tntExplodes))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// The field is spelled GR_dissableTnt; keep that spelling, since the code reads and writes
		// it under that name.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT)) && (!(RuleControlModVariables.MapVariables.get(world).GR_dissableTnt))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLETNT))) && ((RuleControlModVariables.MapVariables.get(world).GR_dissableTnt))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mirrors the mod's command-blocks-enabled rule.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.COMMANDBLOCKSENABLED)) && (!(RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.COMMANDBLOCKSENABLED))) && ((RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mirrors the mod's farmland trampling rule.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TRAMPLEFARMLAND)) && (!(RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TRAMPLEFARMLAND))) && ((RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mirrors the mod's natural crop growth rule.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALCROPGROWTH)) && (!(RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALCROPGROWTH))) && ((RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mirrors the mod's sapling growth rule.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SAPLINGGROWTH)) && (!(RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SAPLINGGROWTH))) && ((RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla vine spread rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_VINES_SPREAD)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_VINES_SPREAD))) && ((RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doVinesSpread = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla water source conversion rule, followed by the matching lava rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION)) && (!(RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION))) && ((RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_waterSourceConversion = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION)) && (!(RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LAVA_SOURCE_CONVERSION))) && ((RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_lavaSourceConversion = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT) != RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight) {
			{
				double _setval = world.getLevelData().getGameRules().getInt(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT);
				RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH) != RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength) {
			{
				double _setval = world.getLevelData().getGameRules().getInt(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH);
				RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
