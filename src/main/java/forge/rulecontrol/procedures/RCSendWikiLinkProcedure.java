/*
 * Sends the address held in RuleControlMod.WIKI_URL to a player as a chat message, only on the
 * server side; non-player entities get nothing.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCSendWikiLinkProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Wiki: \u00A79" + RuleControlMod.WIKI_URL), false);
	}
}
