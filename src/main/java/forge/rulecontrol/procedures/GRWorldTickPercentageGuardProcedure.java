/*
 * Keeps the vanilla playersSleepingPercentage game rule between 0 and 100 after commands run by an
 * entity. Each such command queues a check through RuleControlMod.queueServerWork, and that check
 * writes the value back and logs a warning when the rule is out of range.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.CommandEvent;

@Mod.EventBusSubscriber
public class GRWorldTickPercentageGuardProcedure {
	@SubscribeEvent
	public static void onCommand(CommandEvent event) {
		// Commands with no entity behind them, such as those from the server console, have no
		// level here and skip the check. Every command run by an entity triggers it, not only
		// gamerule commands.
		Entity entity = ((CommandSourceStack) event.getParseResults().getContext().getSource()).getEntity();
		if (entity != null) {
			execute(event, entity.level());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The command event is posted before the command runs, so an immediate read would see the
		// old value. The check is queued instead, with a delay argument of 5.
		RuleControlMod.queueServerWork(5, () -> {
			 // For example, 150 is set to 100 and -5 is set to 0. Values from 0 to 100 are left
			 // alone.
			 if ((world.getLevelData().getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)) > 100) {
				((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)).set(100, world.getServer());
				RuleControlMod.LOGGER.warn("[RC] Gamerule playersSleepingPercentage was set to a value above 100!");
				RuleControlMod.LOGGER.warn("[RC] Reset to default value of 100.");
			} else if ((world.getLevelData().getGameRules().getInt(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)) < 0) {
				((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)).set(0, world.getServer());
				RuleControlMod.LOGGER.warn("[RC] Gamerule playersSleepingPercentage was set to a value below 0!");
				RuleControlMod.LOGGER.warn("[RC] Reset to a value of 0.");
			}
		});
	}
}
