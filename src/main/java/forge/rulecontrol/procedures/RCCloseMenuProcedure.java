/*
 * Closes whatever container a player currently has open; entities that are not players are
 * ignored.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCCloseMenuProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
