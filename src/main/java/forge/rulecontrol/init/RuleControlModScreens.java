/*
 * Binds each menu type held in RuleControlModMenus to the client screen class that draws it, so
 * the client can build the right screen whenever one of these menus is opened. A single static
 * handler on the mod event bus makes 28 register calls, one per menu. Each call pairs a menu type
 * fetched with get() with a screen constructor reference. The pairs cover the rule editing pages,
 * their matching restore pages, the password screen and the restore-all screen. The get() calls
 * rely on menu registration having finished before this event fires.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.client.gui.RuleControItemRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlInsertPasswordScreen;
import forge.rulecontrol.client.gui.RuleControlMobRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlMobRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreAllScreen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreItemRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreMobRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreMobRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage4Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage4Screen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Limiting the subscriber to Dist.CLIENT keeps this class, and the client-only screen classes it
 * references, from being loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RuleControlModScreens {

	/**
	 * The method is static because EventBusSubscriber registers the class itself rather than an
	 * instance, and only static handlers are picked up that way.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each constructor reference must match the screen factory shape of menu, player inventory
		// and title. A screen class whose constructor takes a different menu type than the one it
		// is paired with will not compile here.
		event.register(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1.get(),
				(RuleControlPlayerRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_2.get(),
				(RuleControlPlayerRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_3.get(),
				(RuleControlPlayerRulesPage3Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1.get(),
				(RuleControlBlockRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_2.get(),
				(RuleControlBlockRulesPage2Screen::new));
		// Mob rules have two pages, so the registrations stop at page 2. A third page would need
		// its own menu field and its own register call.
		event.register(RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1.get(),
				(RuleControlMobRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_2.get(),
				(RuleControlMobRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1.get(),
				(RuleControlTechnicalRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_2.get(),
				(RuleControlTechnicalRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_3.get(),
				(RuleControlTechnicalRulesPage3Screen::new));
		// The menu field and the screen class must be spelled exactly as declared elsewhere, or
		// this line will not compile.
		event.register(RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1.get(),
				(RuleControItemRulesPage1Screen::new));
		// Restore pages are separate menu types from the editing pages, so each one needs its own
		// screen pairing even when the page layout matches.
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1.get(),
				(RuleControlRestorePlayerRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2.get(),
				(RuleControlRestorePlayerRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_3.get(),
				(RuleControlRestorePlayerRulesPage3Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_MOB_RULES_PAGE_1.get(),
				(RuleControlRestoreMobRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_MOB_RULES_PAGE_2.get(),
				(RuleControlRestoreMobRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_1.get(),
				(RuleControlRestoreTechnicalRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2.get(),
				(RuleControlRestoreTechnicalRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_3.get(),
				(RuleControlRestoreTechnicalRulesPage3Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1.get(),
				(RuleControlRestoreBlockRulesPage1Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2.get(),
				(RuleControlRestoreBlockRulesPage2Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1.get(),
				(RuleControlRestoreItemRulesPage1Screen::new));
		// The password menu is paired with its own input screen, separate from the rule pages.
		event.register(RuleControlModMenus.RULE_CONTROL_INSERT_PASSWORD.get(),
				(RuleControlInsertPasswordScreen::new));
		// The order of calls does not change the result, because each call keys a different menu
		// type and no menu type is registered twice.
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_ALL.get(), (RuleControlRestoreAllScreen::new));
		// The fourth technical page is registered here, after restore-all, rather than next to
		// pages 1 to 3. Any new page added anywhere in this list needs both its editing and its
		// restore pairing.
		event.register(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_4.get(),
				(RuleControlTechnicalRulesPage4Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_4.get(),
				(RuleControlRestoreTechnicalRulesPage4Screen::new));
		event.register(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_3.get(),
				(RuleControlBlockRulesPage3Screen::new));
		// A menu type left out of this handler has no screen on the client, so opening it shows
		// nothing.
		event.register(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_3.get(),
				(RuleControlRestoreBlockRulesPage3Screen::new));
	}
}
