/*
 * Mirrors a fixed set of boolean and integer game rules, some vanilla and some from
 * RuleControlModGameRules, into matching GR_ fields of the mod's per-world MapVariables. The work
 * runs once per server level tick, in the END phase, and can also be started on demand through the
 * public execute(world). Each rule is handled by its own guarded block. A block reads the rule,
 * compares it with the stored field, and only on a mismatch writes the new value and calls
 * syncData(world). When nothing has changed, a tick writes nothing and sends nothing.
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
public class GRWorldTickTechnicalRulesProcedure {
	/**
	 * LevelTickEvent is posted for every loaded level, once in the START phase and once in the END
	 * phase of each tick, so this handler is entered twice per level per tick.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Runs only in the END phase so each tick is mirrored once, after that tick's rule changes
		// have been applied. A client level is skipped: its rules are defaults, and its copy comes
		// synced from the server.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			// The event is passed along only to match the private signature. The execute body
			// never reads it.
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for code outside the tick loop that wants the mirror refreshed immediately.
	 * Unlike onWorldTick, it does not check isClientSide, so the caller decides which side it runs
	 * on.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * The blocks are independent and run in a fixed order, so one call can update any number of
	 * fields. A separate syncData call follows each individual change.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Boolean pattern used by every block down to RULE_TNT_EXPLOSION_DROP_DECAY. The if branch
		// handles rule true with field false, the else-if handles rule false with field true, and
		// when both agree neither fires. For example, after doDaylightCycle is set to false, the
		// next END tick takes the else-if, stores false and syncs once; later ticks take neither
		// branch.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle) {
			RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle = true;
			// The sync follows the write, so the data sent already holds the new value. Without
			// this call, only the local field would change.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)
				&& RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle) {
			RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The weather-cycle rule is mirrored the same way, independently of the daylight block
		// above.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WEATHER_CYCLE)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle) {
			RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_WEATHER_CYCLE)
				&& RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle) {
			RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The fire-tick and entity-drops rules follow the same compare, write and sync steps.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOFIRETICK)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doFireTick) {
			RuleControlModVariables.MapVariables.get(world).GR_doFireTick = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOFIRETICK)
				&& RuleControlModVariables.MapVariables.get(world).GR_doFireTick) {
			RuleControlModVariables.MapVariables.get(world).GR_doFireTick = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops) {
			RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)
				&& RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops) {
			RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// These blocks mirror advancement announcements and raid disabling, again syncing only on
		// a mismatch.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_ANNOUNCE_ADVANCEMENTS)
				&& !RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements) {
			RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_ANNOUNCE_ADVANCEMENTS)
				&& RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements) {
			RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_RAIDS)
				&& !RuleControlModVariables.MapVariables.get(world).GR_disableRaids) {
			RuleControlModVariables.MapVariables.get(world).GR_disableRaids = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_RAIDS)
				&& RuleControlModVariables.MapVariables.get(world).GR_disableRaids) {
			RuleControlModVariables.MapVariables.get(world).GR_disableRaids = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The elytra movement check and spectator chunk generation rules are handled identically.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)
				&& !RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck) {
			RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)
				&& RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck) {
			RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SPECTATORSGENERATECHUNKS)
				&& !RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks) {
			RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SPECTATORSGENERATECHUNKS)
				&& RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks) {
			RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// These command-related rules cover admin command logging and command feedback, each
		// mirrored in its own block.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LOGADMINCOMMANDS)
				&& !RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands) {
			RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_LOGADMINCOMMANDS)
				&& RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands) {
			RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)
				&& !RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback) {
			RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)
				&& RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback) {
			RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The reduced-debug-info rule uses the same pattern.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_REDUCEDDEBUGINFO)
				&& !RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo) {
			RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_REDUCEDDEBUGINFO)
				&& RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo) {
			RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// From here, SHOWWORLDTIME, SHOWCOORDINATES, ENABLECHAT, DISABLEZOMBIESIEGES and
		// DIMENSIONTRAVEL are rules registered by RuleControlModGameRules rather than vanilla
		// ones. They are read through the same getBoolean call and mirrored the same way.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWWORLDTIME)
				&& !RuleControlModVariables.MapVariables.get(world).GR_showWorldTime) {
			RuleControlModVariables.MapVariables.get(world).GR_showWorldTime = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWWORLDTIME)
				&& RuleControlModVariables.MapVariables.get(world).GR_showWorldTime) {
			RuleControlModVariables.MapVariables.get(world).GR_showWorldTime = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWCOORDINATES)
				&& !RuleControlModVariables.MapVariables.get(world).GR_showCoordinates) {
			RuleControlModVariables.MapVariables.get(world).GR_showCoordinates = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWCOORDINATES)
				&& RuleControlModVariables.MapVariables.get(world).GR_showCoordinates) {
			RuleControlModVariables.MapVariables.get(world).GR_showCoordinates = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Chat enabling is mirrored here like the other mod rules.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLECHAT)
				&& !RuleControlModVariables.MapVariables.get(world).GR_enableChat) {
			RuleControlModVariables.MapVariables.get(world).GR_enableChat = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLECHAT)
				&& RuleControlModVariables.MapVariables.get(world).GR_enableChat) {
			RuleControlModVariables.MapVariables.get(world).GR_enableChat = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLEZOMBIESIEGES)
				&& !RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges) {
			RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DISABLEZOMBIESIEGES)
				&& RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges) {
			RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// This is the last mod-defined rule. The blocks after it return to vanilla rules.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DIMENSIONTRAVEL)
				&& !RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel) {
			RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.DIMENSIONTRAVEL)
				&& RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel) {
			RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Global sound events and the three explosion drop-decay rules are boolean rules handled
		// with the same two-branch check.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_GLOBAL_SOUND_EVENTS)
				&& !RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents) {
			RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_GLOBAL_SOUND_EVENTS)
				&& RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents) {
			RuleControlModVariables.MapVariables.get(world).GR_globalSoundEvents = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Block, mob and TNT explosion drop decay are each stored in their own field.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)
				&& !RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay) {
			RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)
				&& RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay) {
			RuleControlModVariables.MapVariables.get(world).GR_blockExplosionDropDecay = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)
				&& !RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay) {
			RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)
				&& RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay) {
			RuleControlModVariables.MapVariables.get(world).GR_mobExplosionDropDecay = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)
				&& !RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay) {
			RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)
				&& RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay) {
			RuleControlModVariables.MapVariables.get(world).GR_tntExplosionDropDecay = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Integer rules use a single != test and copy whatever value the rule holds, so any
		// change, including zero or negative values, is mirrored. For example, randomTickSpeed
		// going from 3 to 10 gives 10 != 3, so the field becomes 10 and one sync is sent.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_RANDOMTICKING) != RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed) {
			RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed = world.getLevelData().getGameRules().getInt(GameRules.RULE_RANDOMTICKING);
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Max entity cramming follows the same single-comparison pattern.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_MAX_ENTITY_CRAMMING) != RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming) {
			RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming = world.getLevelData().getGameRules().getInt(GameRules.RULE_MAX_ENTITY_CRAMMING);
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The command modification block limit is the final mirrored rule. When it changes it
		// causes its own sync, just like the others.
		if (world.getLevelData().getGameRules().getInt(GameRules.RULE_COMMAND_MODIFICATION_BLOCK_LIMIT) != RuleControlModVariables.MapVariables.get(world).GR_commandModificationBlockLimit) {
			RuleControlModVariables.MapVariables.get(world).GR_commandModificationBlockLimit = world.getLevelData().getGameRules().getInt(GameRules.RULE_COMMAND_MODIFICATION_BLOCK_LIMIT);
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
