/*
 * Declares one menu type per rule screen and registers them all through a single deferred register
 * for the game's menu registry. Each field holds a handle that resolves to its MenuType only after
 * registration has run, and code that opens a screen reads its value through that handle. Every
 * entry is built the same way: IMenuTypeExtension.create wraps the menu class constructor as a
 * factory taking a window id, the player's inventory and a buffer of extra data, which the server
 * sends when it opens the menu so the client can rebuild the menu from it. The 28 entries are 13
 * rule pages, 13 restore pages with matching category and page number, one insert-password menu
 * and one restore-all menu.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage4Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static final handles and runs no logic of its own, so loading the class creates the
 * handles but registers nothing yet.
 */
public class RuleControlModMenus {
    /**
     * The register is bound to the mod id, so each name below becomes an id in that namespace; for
     * example, "rule_control_restore_all" becomes the mod id, a colon, then
     * rule_control_restore_all. Nothing is registered until REGISTRY is attached to the mod event
     * bus and the menu registry event fires; reading a handle's value before that fails. Names
     * must be unique within this register and use only the lowercase letters, digits and the few
     * symbols allowed in resource paths, or registration errors out.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, RuleControlMod.MODID);
    /**
     * The supplier runs during registration, not at class load, so each MenuType is built late and
     * only once. The constructor reference must fit the factory shape of window id, inventory and
     * buffer, or the line stops compiling. The string, not the field name, is the id that client
     * and server must agree on, so renaming it changes which menu the other side finds.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlPlayerRulesPage1Menu>> RULE_CONTROL_PLAYER_RULES_PAGE_1 = REGISTRY.register("rule_control_player_rules_page_1", () -> IMenuTypeExtension.create(RuleControlPlayerRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlPlayerRulesPage2Menu>> RULE_CONTROL_PLAYER_RULES_PAGE_2 = REGISTRY.register("rule_control_player_rules_page_2", () -> IMenuTypeExtension.create(RuleControlPlayerRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlPlayerRulesPage3Menu>> RULE_CONTROL_PLAYER_RULES_PAGE_3 = REGISTRY.register("rule_control_player_rules_page_3", () -> IMenuTypeExtension.create(RuleControlPlayerRulesPage3Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlBlockRulesPage1Menu>> RULE_CONTROL_BLOCK_RULES_PAGE_1 = REGISTRY.register("rule_control_block_rules_page_1", () -> IMenuTypeExtension.create(RuleControlBlockRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlBlockRulesPage2Menu>> RULE_CONTROL_BLOCK_RULES_PAGE_2 = REGISTRY.register("rule_control_block_rules_page_2", () -> IMenuTypeExtension.create(RuleControlBlockRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlMobRulesPage1Menu>> RULE_CONTROL_MOB_RULES_PAGE_1 = REGISTRY.register("rule_control_mob_rules_page_1", () -> IMenuTypeExtension.create(RuleControlMobRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlMobRulesPage2Menu>> RULE_CONTROL_MOB_RULES_PAGE_2 = REGISTRY.register("rule_control_mob_rules_page_2", () -> IMenuTypeExtension.create(RuleControlMobRulesPage2Menu::new));
    /**
     * Technical pages 1 to 3 are here; page 4 is registered further down, and the split does not
     * matter because lookups go by field and id, not by position.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlTechnicalRulesPage1Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_1 = REGISTRY.register("rule_control_technical_rules_page_1", () -> IMenuTypeExtension.create(RuleControlTechnicalRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlTechnicalRulesPage2Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_2 = REGISTRY.register("rule_control_technical_rules_page_2", () -> IMenuTypeExtension.create(RuleControlTechnicalRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlTechnicalRulesPage3Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_3 = REGISTRY.register("rule_control_technical_rules_page_3", () -> IMenuTypeExtension.create(RuleControlTechnicalRulesPage3Menu::new));
    /**
     * Field and id both use "contro" as they stand; since the id comes from the string, changing
     * either one means updating every reference and the restore entry's naming stays separate from
     * this one.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControItemRulesPage1Menu>> RULE_CONTRO_ITEM_RULES_PAGE_1 = REGISTRY.register("rule_contro_item_rules_page_1", () -> IMenuTypeExtension.create(RuleControItemRulesPage1Menu::new));
    /**
     * The restore entries begin here; each shares its category and page number with an earlier
     * rule-page entry, so adding a page in the shown pattern takes two registrations, one in each
     * group.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestorePlayerRulesPage1Menu>> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_player_rules_page_1", () -> IMenuTypeExtension.create(RuleControlRestorePlayerRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestorePlayerRulesPage2Menu>> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2 = REGISTRY.register("rule_control_restore_player_rules_page_2", () -> IMenuTypeExtension.create(RuleControlRestorePlayerRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestorePlayerRulesPage3Menu>> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_3 = REGISTRY.register("rule_control_restore_player_rules_page_3", () -> IMenuTypeExtension.create(RuleControlRestorePlayerRulesPage3Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreMobRulesPage1Menu>> RULE_CONTROL_RESTORE_MOB_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_mob_rules_page_1", () -> IMenuTypeExtension.create(RuleControlRestoreMobRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreMobRulesPage2Menu>> RULE_CONTROL_RESTORE_MOB_RULES_PAGE_2 = REGISTRY.register("rule_control_restore_mob_rules_page_2", () -> IMenuTypeExtension.create(RuleControlRestoreMobRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreTechnicalRulesPage1Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_technical_rules_page_1", () -> IMenuTypeExtension.create(RuleControlRestoreTechnicalRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreTechnicalRulesPage2Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2 = REGISTRY.register("rule_control_restore_technical_rules_page_2", () -> IMenuTypeExtension.create(RuleControlRestoreTechnicalRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreTechnicalRulesPage3Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_3 = REGISTRY.register("rule_control_restore_technical_rules_page_3", () -> IMenuTypeExtension.create(RuleControlRestoreTechnicalRulesPage3Menu::new));
    /**
     * Restore block pages 1 and 2 are here, page 3 is at the end; registration order within this
     * register follows field declaration order, which the static initializer runs top to bottom.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreBlockRulesPage1Menu>> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_block_rules_page_1", () -> IMenuTypeExtension.create(RuleControlRestoreBlockRulesPage1Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreBlockRulesPage2Menu>> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2 = REGISTRY.register("rule_control_restore_block_rules_page_2", () -> IMenuTypeExtension.create(RuleControlRestoreBlockRulesPage2Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreItemRulesPage1Menu>> RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_item_rules_page_1", () -> IMenuTypeExtension.create(RuleControlRestoreItemRulesPage1Menu::new));
    /**
     * Unlike the entries above, this one and the next carry no page number and have no paired
     * counterpart in this register.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlInsertPasswordMenu>> RULE_CONTROL_INSERT_PASSWORD = REGISTRY.register("rule_control_insert_password", () -> IMenuTypeExtension.create(RuleControlInsertPasswordMenu::new));
    /**
     * Registered under its own id; it pairs with no single rule page, unlike every restore page
     * above.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreAllMenu>> RULE_CONTROL_RESTORE_ALL = REGISTRY.register("rule_control_restore_all", () -> IMenuTypeExtension.create(RuleControlRestoreAllMenu::new));
    /**
     * Technical page 4 and its restore menu sit together at the end rather than with pages 1 to 3;
     * only the id string ties them to their category.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlTechnicalRulesPage4Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_4 = REGISTRY.register("rule_control_technical_rules_page_4", () -> IMenuTypeExtension.create(RuleControlTechnicalRulesPage4Menu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreTechnicalRulesPage4Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_4 = REGISTRY.register("rule_control_restore_technical_rules_page_4", () -> IMenuTypeExtension.create(RuleControlRestoreTechnicalRulesPage4Menu::new));
    /**
     * Block page 3 follows the same pairing as the other pages, with its restore menu on the next
     * line; both handles are bound by the same registry event as every entry above.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlBlockRulesPage3Menu>> RULE_CONTROL_BLOCK_RULES_PAGE_3 = REGISTRY.register("rule_control_block_rules_page_3", () -> IMenuTypeExtension.create(RuleControlBlockRulesPage3Menu::new));
    /**
     * As the last field, this is the last register call in the static initializer, so it is the
     * last menu added to REGISTRY.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<RuleControlRestoreBlockRulesPage3Menu>> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_3 = REGISTRY.register("rule_control_restore_block_rules_page_3", () -> IMenuTypeExtension.create(RuleControlRestoreBlockRulesPage3Menu::new));
}
