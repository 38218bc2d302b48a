/*
 * Handles a command that sets the enableEvasion threshold: the double argument "hitPoints" is
 * written into the world's map variables, syncData is called, and the new value is echoed back to
 * a calling player.
 */
package forge.rulecontrol.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertEvasionThresholdProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			RuleControlModVariables.MapVariables _vars = RuleControlModVariables.MapVariables.get(world);
			// Brigadier's getDouble throws if the context has no "hitPoints" argument; syncData
			// runs only after the write, so it carries the new threshold.
			_vars.GR_enableEvasionHeartThreshold = DoubleArgumentType.getDouble(arguments, "hitPoints");
			_vars.syncData(world);
		}
		// The echo re-reads the stored value, and DecimalFormat("##") rounds it half-even to a
		// whole number, so 2.5 shows as 2 and 7.6 as 8.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Minimal threshold for gamerule \u00A7aenableEvasion \u00A76set to \u00A79"
					+ new java.text.DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_enableEvasionHeartThreshold)) + " hit points\u00A76!"), false);
	}
}
