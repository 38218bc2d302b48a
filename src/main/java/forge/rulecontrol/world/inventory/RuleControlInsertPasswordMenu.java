/*
 * Binds the base rule menu to the RULE_CONTROL_INSERT_PASSWORD menu type and adds nothing else.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlInsertPasswordMenu extends RuleControlGuiMenu {
	/**
	 * Static and shared by every open instance; the tests read the password EditBox from it under
	 * the key text:RCDecryptionField.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlInsertPasswordMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_INSERT_PASSWORD.get(), id, inv, extraData);
	}
}
