/*
 * Checks the text typed into a screen's RCDecryptionField against the RC_Password map variable
 * and, on a match, opens the RuleControlPlayerRulesPage1 menu for a server player. The comparison
 * is built twice: once for the success branch and once, negated, for the failure branch. Both
 * branches send the player a chat message and write a log line naming the entity. The failure
 * branch also empties the field.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertPasswordProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing field counts as empty text. When RC_PasswordIgnoreCase is set, both sides are
		// lowercased before equals, so "Secret" matches a stored "sECRET"; otherwise the match is
		// exact.
		if ((RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase ? (guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).getValue() : "").toLowerCase() : guistate.containsKey("text:RCDecryptionField")
				? ((EditBox) guistate.get("text:RCDecryptionField")).getValue()
				: "")
				.equals(RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase ? RuleControlModVariables.MapVariables.get(world).RC_Password.toLowerCase() : RuleControlModVariables.MapVariables.get(world).RC_Password)) {
			// Only a ServerPlayer gets the menu. The block position from x, y, z is passed to
			// openMenu and also written into the buffer handed to the menu's constructor.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("RuleControlPlayerRulesPage1");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new RuleControlPlayerRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Password \u00A7acorrect\u00A76."), false);
			// The log line uses the entity's toString rather than a bare player name.
			RuleControlMod.LOGGER.info(("[RC] Player " + entity + " successfully inserted the password!"));
		}
		if (!(RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase ? (guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).getValue() : "").toLowerCase() : guistate.containsKey("text:RCDecryptionField")
				? ((EditBox) guistate.get("text:RCDecryptionField")).getValue()
				: "")
				.equals(RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase ? RuleControlModVariables.MapVariables.get(world).RC_Password.toLowerCase() : RuleControlModVariables.MapVariables.get(world).RC_Password)) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Password \u00A7cincorrect\u00A76."), false);
			// Clearing the field lets the player retype from empty; the instanceof pattern skips
			// clearing when the key is absent or holds no EditBox.
			if (guistate.get("text:RCDecryptionField") instanceof EditBox _tf)
				_tf.setValue("");
			RuleControlMod.LOGGER.info(("[RC] Player " + entity + " wrongfully inserted the password!"));
		}
	}
}
