/*
 * Sends the full-reset confirmation to a player in chat and records the reset in the mod's log.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCRestoreDefaultAllDetailedConfirmationMessageProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player && !_player.level().isClientSide())
            _player.displayClientMessage(
                    Component.literal("§e[§cRC§e] §6Fully restored §aAll Gamerules §6to their default values!"), false);
        // Written for any non-null entity, even when the chat line was skipped for a non-player or
        // on the client side. The entity's toString supplies the text shown.
        RuleControlMod.LOGGER.info("[RC] Player " + entity + " restored all gamerules to their default values!");
    }
}
