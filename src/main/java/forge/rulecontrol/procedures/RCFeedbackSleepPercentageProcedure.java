/*
 * Sends a player the world-stored sleepPercentage value as a chat line. It does so only on the
 * server side, and a null or non-player entity gets no message.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCFeedbackSleepPercentageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Pattern ## prints the value as a whole number with no grouping, and a percent sign
		// follows it.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("§e[§cRC§e] §6Gamerule §asleepPercentage §6is currently set to §9"
					+ (new DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage))) + "§9%§6!"), false);
	}
}
