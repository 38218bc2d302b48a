/*
 * Copies the mob related game rules of a server level, both vanilla ones and those defined by this
 * mod, into the RuleControlModVariables map variables after each level tick. onWorldTick filters
 * the tick and passes the level to the private execute. There, each rule is compared with its own
 * field, and only a differing value is written and synced. The public overload runs the same copy
 * with no event.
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

/**
 * The annotation puts onWorldTick on the event bus, so it runs for each level tick with no
 * registration code.
 */
@Mod.EventBusSubscriber
public class GRWorldTickMobRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// END phase only, so the copy runs once per tick. A client level is skipped: its rules are
		// defaults, and its copy comes synced from the server.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			// Every server level that ticks triggers a run. After one run makes the fields match
			// the rules, repeat runs write nothing.
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for code that needs the copy right away rather than waiting for the next tick.
	 * The result is the same as a tick-driven run.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Each rule has an independent block. A tick in which n rules changed writes n fields and
	 * makes n syncData calls, in the order written here.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Rule true with field false stores true. Rule false with field true stores false.
		// Matching values skip both branches. For example, if doMobLoot is turned back on, the
		// first test passes, the field becomes true and one sync follows.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doMobLoot))) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT))) && ((RuleControlModVariables.MapVariables.get(world).GR_doMobLoot))) {
				RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Same pattern for mobGriefing, stored in GR_mobGriefing.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_mobGriefing))) {
			RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING))) && ((RuleControlModVariables.MapVariables.get(world).GR_mobGriefing))) {
				RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// forgiveDeadPlayers and universalAnger follow here, each in the field with the matching
		// name.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FORGIVE_DEAD_PLAYERS)) && (!(RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers))) {
			RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FORGIVE_DEAD_PLAYERS))) && ((RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers))) {
				RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER)) && (!(RuleControlModVariables.MapVariables.get(world).GR_universalAnger))) {
			RuleControlModVariables.MapVariables.get(world).GR_universalAnger = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER))) && ((RuleControlModVariables.MapVariables.get(world).GR_universalAnger))) {
				RuleControlModVariables.MapVariables.get(world).GR_universalAnger = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The spawning rules for mobs, patrols and traders all use the same two-branch copy, one
		// block each.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning))) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning))) {
				RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// doInsomnia is stored in GR_doInsomnia.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doInsomnia))) {
			RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA))) && ((RuleControlModVariables.MapVariables.get(world).GR_doInsomnia))) {
				RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning))) {
			RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning))) {
				RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning))) {
			RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning))) {
				RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// TAMING is defined by this mod and stored in GR_enableTaming, so its field name does not
		// follow the rule name.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TAMING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_enableTaming))) {
			RuleControlModVariables.MapVariables.get(world).GR_enableTaming = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TAMING))) && ((RuleControlModVariables.MapVariables.get(world).GR_enableTaming))) {
				RuleControlModVariables.MapVariables.get(world).GR_enableTaming = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The mod's SLOWBABYZOMBIE and CREEPERFIREWORK rules are stored in fields with the
		// matching names.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SLOWBABYZOMBIE)) && (!(RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie))) {
			RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SLOWBABYZOMBIE))) && ((RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie))) {
				RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.CREEPERFIREWORK)) && (!(RuleControlModVariables.MapVariables.get(world).GR_creeperFirework))) {
			RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.CREEPERFIREWORK))) && ((RuleControlModVariables.MapVariables.get(world).GR_creeperFirework))) {
				RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The warden spawning rule ends the list. A newly added rule needs its own block here and
		// a matching field in MapVariables.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning))) {
			RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning))) {
				RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
