/*
 * Copies a fixed set of boolean and integer game rules from each server level into that level's
 * RuleControlModVariables map variables at the end of every tick, and calls syncData only when a
 * stored value differs from its rule. The tick handler keeps only the END phase on the server and
 * passes the level to a private execute. A public overload reaches the same private execute with a
 * null event, so a caller outside the event can run the same check. Each rule is compared on its
 * own, so each changed rule triggers its own syncData call in that pass.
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
public class GRWorldTickPlayerRulesProcedure {
	/**
	 * This runs for every server level that posts the event, so each level's map variables are
	 * compared against that level's own game rules. A client level is skipped: its rules are
	 * defaults, and its copy comes synced from the server.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Level tick events fire in a START and an END phase on each tick. Keeping only END makes
		// the comparison run once per tick, after that level has ticked.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			// The event is passed along, but the private execute never reads it.
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event. The outcome matches a tick-driven run because
	 * the event argument is unused.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	// Mirrors each game rule into the map variables and syncs them whenever a rule changes
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Every boolean rule uses this two-branch pattern. The first branch fires only when the
		// rule is true and the stored flag is false, and the second only when the rule is false
		// and the flag is true, so nothing is written or synced when they agree. Example: turning
		// doImmediateRespawn on while GR_doImmediateRespawn is false sets the flag and syncs once;
		// on the next tick both are true and neither branch runs.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_IMMEDIATE_RESPAWN)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn) {
			RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn = true;
			// The write comes before syncData, so syncData sees the updated flag.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_IMMEDIATE_RESPAWN)
				&& RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn) {
			RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The vanilla limited-crafting rule is stored under GR_doLimitedCrafting, so the rule key
		// and the field name do not match textually.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LIMITED_CRAFTING)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting) {
			RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LIMITED_CRAFTING)
				&& RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting) {
			RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Like the other flags, this one changes only when the rule flips, which keeps per-tick
		// cost to reads while the rules stay still.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)
				&& !RuleControlModVariables.MapVariables.get(world).GR_keepInventory) {
			RuleControlModVariables.MapVariables.get(world).GR_keepInventory = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)
				&& RuleControlModVariables.MapVariables.get(world).GR_keepInventory) {
			RuleControlModVariables.MapVariables.get(world).GR_keepInventory = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_NATURAL_REGENERATION)
				&& !RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_NATURAL_REGENERATION)
				&& RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES)
				&& !RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages) {
			RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SHOWDEATHMESSAGES)
				&& RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages) {
			RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Drowning, fall, fire and, further down, freeze damage follow the same pattern. If two of
		// these rules change in the same tick, syncData is called twice, once per block.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DROWNING_DAMAGE)
				&& !RuleControlModVariables.MapVariables.get(world).GR_drowningDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_drowningDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DROWNING_DAMAGE)
				&& RuleControlModVariables.MapVariables.get(world).GR_drowningDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_drowningDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FALL_DAMAGE)
				&& !RuleControlModVariables.MapVariables.get(world).GR_fallDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fallDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FALL_DAMAGE)
				&& RuleControlModVariables.MapVariables.get(world).GR_fallDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fallDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FIRE_DAMAGE)
				&& !RuleControlModVariables.MapVariables.get(world).GR_fireDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fireDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FIRE_DAMAGE)
				&& RuleControlModVariables.MapVariables.get(world).GR_fireDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fireDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}

		// From here the keys come from RuleControlModGameRules rather than vanilla GameRules, but
		// the comparison and the sync step are unchanged.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLEHUNGER)
				&& !RuleControlModVariables.MapVariables.get(world).GR_disableHunger) {
			RuleControlModVariables.MapVariables.get(world).GR_disableHunger = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLEHUNGER)
				&& RuleControlModVariables.MapVariables.get(world).GR_disableHunger) {
			RuleControlModVariables.MapVariables.get(world).GR_disableHunger = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The PvP flag is mirrored exactly like the vanilla ones: set to true and synced when the
		// rule turns on, cleared and synced when it turns off.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLEPVP)
				&& !RuleControlModVariables.MapVariables.get(world).GR_enablePvp) {
			RuleControlModVariables.MapVariables.get(world).GR_enablePvp = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLEPVP)
				&& RuleControlModVariables.MapVariables.get(world).GR_enablePvp) {
			RuleControlModVariables.MapVariables.get(world).GR_enablePvp = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DOCRITICALSTRIKES)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
			RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DOCRITICALSTRIKES)
				&& RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
			RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}

		// Freeze damage comes after the mod rules. Block order only decides the order of syncData
		// calls within a pass, not the final stored values.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FREEZE_DAMAGE)
				&& !RuleControlModVariables.MapVariables.get(world).GR_freezeDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_freezeDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FREEZE_DAMAGE)
				&& RuleControlModVariables.MapVariables.get(world).GR_freezeDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_freezeDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}

		// Evasion is the last boolean block. There are thirteen boolean blocks in total, so a pass
		// that flips every boolean rule calls syncData thirteen times.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLE_EVASION)
				&& !RuleControlModVariables.MapVariables.get(world).GR_enableEvasion) {
			RuleControlModVariables.MapVariables.get(world).GR_enableEvasion = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLE_EVASION)
				&& RuleControlModVariables.MapVariables.get(world).GR_enableEvasion) {
			RuleControlModVariables.MapVariables.get(world).GR_enableEvasion = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// An integer rule needs only one inequality test, because any difference in either
		// direction is resolved by copying the rule's value. Example: a spawn radius of 10 against
		// a stored 5 writes 10 and syncs; on the next tick both read 10 and nothing happens.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_SPAWN_RADIUS) != RuleControlModVariables.MapVariables.get(world).GR_spawnRadius) {
			// The rule is read a second time here rather than reused from the test, so both reads
			// come from the same game rules object within this pass.
			RuleControlModVariables.MapVariables.get(world).GR_spawnRadius = world.getLevelData().getGameRules().getInt(GameRules.RULE_SPAWN_RADIUS);
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The sleeping percentage uses the same copy-on-difference step. Counting this block, a
		// pass in which every rule changed calls syncData fifteen times, one per rule.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE) != RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage) {
			RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage = world.getLevelData().getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE);
			// Each sync happens inside its own block, so an unchanged percentage here does not
			// undo or repeat syncs made earlier in the pass.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
