/*
 * Tells the triggering player the stored GR_spawnRadius map variable as a chat line, rounded to a
 * whole number by DecimalFormat("##").
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCFeedbackSpawnRadiusProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The isClientSide test means a call on the client side sends nothing, and a non-player
		// entity is skipped.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7aspawnRadius \u00A76is currently set to \u00A79"
					+ new java.text.DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_spawnRadius)) + "\u00A76!"), false);
	}
}
