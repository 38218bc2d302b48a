/*
 * Binds the base rule menu to the RULE_CONTROL_TECHNICAL_RULES_PAGE_3 menu type and adds nothing
 * else.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlTechnicalRulesPage3Menu extends RuleControlGuiMenu {
	/**
	 * Static, so every open instance of this menu shares this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlTechnicalRulesPage3Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_3.get(), id, inv, extraData);
	}
}
