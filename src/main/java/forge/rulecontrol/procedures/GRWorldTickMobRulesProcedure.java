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
 * Mirrors the mob-related game rules into the synced map variables on every level tick.
 */
@Mod.EventBusSubscriber
public class GRWorldTickMobRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// END phase only, so the copy runs once per tick. A client level is skipped: its rules are
		// defaults, and its copy comes synced from the server.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			execute(event, event.level);
		}
	}

	/**
	 * Overload for callers without an event; passes a null event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Same pattern as the other rule mirrors: check each mismatch in both directions, then set and
	 * sync only on a change.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Vanilla mob loot rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doMobLoot))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT))) && ((RuleControlModVariables.MapVariables.get(world).GR_doMobLoot))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla mob griefing rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_mobGriefing))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING))) && ((RuleControlModVariables.MapVariables.get(world).GR_mobGriefing))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla forgive-dead-players and universal-anger rules are mirrored separately even
		// though both concern anger.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FORGIVE_DEAD_PLAYERS)) && (!(RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_FORGIVE_DEAD_PLAYERS))) && ((RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER)) && (!(RuleControlModVariables.MapVariables.get(world).GR_universalAnger))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_universalAnger = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_UNIVERSAL_ANGER))) && ((RuleControlModVariables.MapVariables.get(world).GR_universalAnger))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_universalAnger = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla mob spawning rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla insomnia rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doInsomnia))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA))) && ((RuleControlModVariables.MapVariables.get(world).GR_doInsomnia))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla patrol and wandering trader spawn rules follow.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_TRADER_SPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// The rule constant is TAMING but the field is GR_enableTaming; keep the two paired.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TAMING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_enableTaming))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_enableTaming = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.TAMING))) && ((RuleControlModVariables.MapVariables.get(world).GR_enableTaming))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_enableTaming = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mod rule for baby zombie speed.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SLOWBABYZOMBIE)) && (!(RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SLOWBABYZOMBIE))) && ((RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Mod rule for creeper fireworks.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.CREEPERFIREWORK)) && (!(RuleControlModVariables.MapVariables.get(world).GR_creeperFirework))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.CREEPERFIREWORK))) && ((RuleControlModVariables.MapVariables.get(world).GR_creeperFirework))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
		// Vanilla warden spawning rule.
		if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING)) && (!(RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning))) {
			{
				boolean _setval = true;
				RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning = _setval;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DO_WARDEN_SPAWNING))) && ((RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning))) {
				{
					boolean _setval = false;
					RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning = _setval;
					RuleControlModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
