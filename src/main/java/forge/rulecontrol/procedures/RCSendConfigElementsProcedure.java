/*
 * Prints the password settings held in the world's map variables as chat lines to the given
 * entity, but only when it is a player on the server side. Each line is sent as its own message,
 * in this order: a prefixed heading, a blank spacer, an [encryption] section label, then the
 * usePassword, password and ignoreCase values.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCSendConfigElementsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any message is built.
		if (entity == null)
			return;
		// Every send repeats the player and server-side check, so a non-player entity or a
		// client-side call produces no output at all.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Config elements:"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(""), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("[encryption]"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(" usePassword: \u00A79" + (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword ? "true" : "false")), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(" password: \u00A79\"" + RuleControlModVariables.MapVariables.get(world).RC_Password + "\""), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(" ignoreCase: \u00A79" + (RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase ? "true" : "false")), false);
	}
}
