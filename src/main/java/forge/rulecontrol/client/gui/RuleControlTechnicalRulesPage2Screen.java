/*
 * Client-side screen for the second page of technical game rules, built on the container menu it
 * is opened with. The constructor copies the menu's world, position and player, and init then
 * builds two text boxes and seventeen image buttons once leftPos and topPos are known. Every
 * frame, renderBg draws the panels and shows a true or false icon for four boolean rules, each
 * asked of the world through its procedure. Each button sends a numbered message to the server and
 * also runs the same handler locally. Every widget is stored in the static guistate map it shares
 * with the menu, so other code can find it by key.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlTechnicalRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDimensionTravelProcedure;
import forge.rulecontrol.procedures.GRReturnDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.GRReturnEntityDropsProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNoRaidsProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Draws a 205 by 240 layout, but the side panel and category buttons sit at negative offsets from
 * leftPos, so part of the screen lies left of the centred image area.
 */
public class RuleControlTechnicalRulesPage2Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage2Menu> {
    /**
     * This is the menu's own static map, not a copy, so widgets put here by init can be read
     * through RuleControlTechnicalRulesPage2Menu.guistate by code that never sees this screen.
     */
    private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage2Menu.guistate;
    /**
     * world, x, y, z and entity come from the menu; the rule procedures read world, and every
     * button message carries x, y, z and entity.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Assigned only in init, so render and keyPressed rely on init having run before they touch
     * these boxes.
     */
    EditBox GameRuleMaxEntityCramming;
    EditBox GameRuleRandomTickSpeed;
    /**
     * Button fields are filled in init; each is also stored in guistate under "button:" plus its
     * field name.
     */
    ImageButton imagebutton_button_player_rules;
    ImageButton imagebutton_button_item_rules;
    ImageButton imagebutton_button_navigate_right;
    ImageButton imagebutton_button_wiki;
    ImageButton imagebutton_button_restore;
    ImageButton imagebutton_button_mod_page;
    ImageButton imagebutton_button_block_rules;
    ImageButton imagebutton_button_mob_rules;
    ImageButton imagebutton_button_navigate_left;
    ImageButton imagebutton_button_max_entity_cramming;
    ImageButton imagebutton_button_random_tick_speed;
    ImageButton imagebutton_button_insert;
    ImageButton imagebutton_button_insert1;
    ImageButton imagebutton_button_allow_dimension_travel;
    ImageButton imagebutton_button_enable_entity_drops;
    ImageButton imagebutton_button_disable_village_raids;
    ImageButton imagebutton_button_diable_zombie_sieges;

    /**
     * Only copies state from the menu and sets the size; widgets cannot be built here because
     * leftPos and topPos are computed later by super.init.
     */
    public RuleControlTechnicalRulesPage2Screen(RuleControlTechnicalRulesPage2Menu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // AbstractContainerScreen centres on these sizes, e.g. on a 427 by 480 screen leftPos =
        // (427 - 205) / 2 = 111 and topPos = (480 - 240) / 2 = 120, and every widget position
        // below is an offset from those two values.
        this.imageWidth = 205;
        this.imageHeight = 240;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Background goes first so that the panels, widgets and tooltips drawn afterwards all lie
        // on top of it.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The two text boxes were added with addWidget rather than addRenderableWidget, so
        // super.render does not draw them and they must be drawn here.
        GameRuleMaxEntityCramming.render(guiGraphics, mouseX, mouseY, partialTicks);
        GameRuleRandomTickSpeed.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Tooltips come last so they overlay every widget drawn before them.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
        // Bounds are strict, so the hover area is columns leftPos-35 to leftPos-13 and rows
        // topPos+50 to topPos+72, which covers the 22 by 22 player-rules button at (leftPos-35,
        // topPos+50); the text is fetched from the procedure on every frame the mouse is inside.
        if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 49 && mouseY < topPos + 73)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
        // Covers rows topPos+75 to topPos+97, matching the mob-rules button at topPos+75.
        if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 74 && mouseY < topPos + 98)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
        // Covers rows topPos+100 to topPos+122, matching the block-rules button; rows 124 to 148
        // have no tooltip because the current category's icon sits there.
        if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 99 && mouseY < topPos + 123)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
        // Covers rows topPos+150 to topPos+172, matching the item-rules button at topPos+150.
        if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 149 && mouseY < topPos + 173)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the tint to opaque white and turns on standard alpha blending so the PNG
        // transparency shows; blending is turned off again at the end of this method.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Each blit draws a whole texture at its native size, since the region width and height
        // equal the texture width and height given in the last two arguments.
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.leftPos - 46, this.topPos + 39, 0, 0, 36, 144, 36, 144);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.leftPos - 10, this.topPos + 34, 0, 0, 226, 155, 226, 155);
        // The selector frame and the technical-rules icon mark this page's category in the side
        // column, in the 24-pixel gap between the block and item category buttons.
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.leftPos - 37, this.topPos + 123, 0, 0, 26, 26, 26, 26);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.leftPos - 5, this.topPos + 8, 0, 0, 215, 26, 215, 26);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.leftPos + 3, this.topPos + 16, 0, 0, 114, 18, 114, 18);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), this.leftPos - 35, this.topPos + 125, 0, 0, 22, 22, 22, 22);
        // Sits between the left arrow ending at leftPos+132 and the right arrow starting at
        // leftPos+186.
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/page_indicator_2-4.png"), this.leftPos + 132, this.topPos + 17, 0, 0, 54, 16, 54, 16);
        // False icons are drawn first for all four rows, 23 pixels apart at topPos+44, 67, 90 and
        // 113, and a true icon is drawn over one of them only when its procedure returns true.
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 90, 0, 0, 20, 20, 20, 20);
        guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 113, 0, 0, 20, 20, 20, 20);
        // Each rule is asked of the client world on every frame, so the icon follows the rule as
        // soon as the client sees the change.
        if (GRReturnDimensionTravelProcedure.execute(world))
            guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
        if (GRReturnEntityDropsProcedure.execute(world))
            guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
        if (GRReturnNoRaidsProcedure.execute(world))
            guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 90, 0, 0, 20, 20, 20, 20);
        if (GRReturnDisableZombieSiegesProcedure.execute(world))
            guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 113, 0, 0, 20, 20, 20, 20);
        // Turns blending back off so the state set above does not carry into later drawing.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Escape closes the menu
        if (key == 256) {
            // Closing goes through the client player so the container menu is closed as well as
            // the screen, and true stops the key from being handled again.
            this.minecraft.player.closeContainer();
            return true;
        }
        // A focused box takes the key alone and its result is returned without calling super, so
        // keys the container screen would otherwise act on, such as the inventory key, do not
        // close the screen while the user types.
        if (GameRuleMaxEntityCramming.isFocused())
            return GameRuleMaxEntityCramming.keyPressed(key, b, c);
        if (GameRuleRandomTickSpeed.isFocused())
            return GameRuleRandomTickSpeed.keyPressed(key, b, c);
        return super.keyPressed(key, b, c);
    }

    /**
     * Left empty so that the default title and inventory labels are not drawn over the custom
     * panels.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // Must run first: it sets leftPos and topPos, and every widget below is placed relative to
        // them.
        super.init();
        // The anonymous subclass shows the translated name as grey placeholder text only while the
        // box is empty; after an insert that leaves "5" in the box, getValue() is not empty, so
        // the suggestion is set to null.
        GameRuleMaxEntityCramming = new EditBox(this.font, this.leftPos + 140, this.topPos + 160, 43, 18, Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming")) {
            @Override
            public void insertText(String text) {
                super.insertText(text);
                if (getValue().isEmpty())
                    setSuggestion(Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
                else
                    setSuggestion(null);
            }

            @Override
            public void moveCursorTo(int pos, boolean b) {
                super.moveCursorTo(pos, b);
                if (getValue().isEmpty())
                    setSuggestion(Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
                else
                    setSuggestion(null);
            }
        };
        // No input filter is set, so the box accepts any characters up to this length; code that
        // reads it through guistate gets the raw text.
        GameRuleMaxEntityCramming.setMaxLength(32767);
        // The box starts empty, so the placeholder is set at once instead of waiting for the first
        // edit.
        GameRuleMaxEntityCramming.setSuggestion(Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
        // Other code finds this box by this exact key, so renaming the key breaks those lookups.
        guistate.put("text:GameRuleMaxEntityCramming", GameRuleMaxEntityCramming);
        // addWidget gives the box focus and keyboard input without adding it to the list that
        // super.render draws.
        this.addWidget(this.GameRuleMaxEntityCramming);
        // Built the same way as the box above, placed 23 pixels higher at topPos+137 to match the
        // random-tick-speed row.
        GameRuleRandomTickSpeed = new EditBox(this.font, this.leftPos + 140, this.topPos + 137, 43, 18, Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed")) {
            @Override
            public void insertText(String text) {
                super.insertText(text);
                if (getValue().isEmpty())
                    setSuggestion(Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
                else
                    setSuggestion(null);
            }

            @Override
            public void moveCursorTo(int pos, boolean b) {
                super.moveCursorTo(pos, b);
                if (getValue().isEmpty())
                    setSuggestion(Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
                else
                    setSuggestion(null);
            }
        };
        // Same length limit and lack of filtering as the max-entity-cramming box.
        GameRuleRandomTickSpeed.setMaxLength(32767);
        GameRuleRandomTickSpeed.setSuggestion(Component.translatable("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
        // Stored under its own "text:" key, so both boxes can be read from guistate at the same
        // time.
        guistate.put("text:GameRuleRandomTickSpeed", GameRuleRandomTickSpeed);
        this.addWidget(this.GameRuleRandomTickSpeed);
        // Click handler sends message id 0 with the menu position to the server and then calls
        // handleButtonAction with the same arguments on the client, so the action runs on both
        // sides; the id is what tells the message class which button was pressed.
        imagebutton_button_player_rules = new ImageButton(this.leftPos - 35, this.topPos + 50, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_player_rules.png"), new ResourceLocation("rule_control:textures/screens/button_player_rules_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(0, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                // Overridden to draw the chosen PNG as a whole texture stretched to the widget
                // size, because the WidgetSprites entries are full texture file paths; sprites.get
                // picks the hover image while hovered or focused.
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        // Button keys use the "button:" prefix plus the field name.
        guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
        // addRenderableWidget lets super.render draw the button and lets it receive clicks.
        this.addRenderableWidget(imagebutton_button_player_rules);
        // Id 1; ids are not in screen order, since the side column from top to bottom uses 0, 7,
        // 6, then 1.
        imagebutton_button_item_rules = new ImageButton(this.leftPos - 35, this.topPos + 150, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_item_rules.png"), new ResourceLocation("rule_control:textures/screens/button_item_rules_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(1, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
        this.addRenderableWidget(imagebutton_button_item_rules);
        // Id 2, placed just right of the page indicator.
        imagebutton_button_navigate_right = new ImageButton(this.leftPos + 186, this.topPos + 17, 15, 16, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_navigate_right.png"), new ResourceLocation("rule_control:textures/screens/button_navigate_right_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(2, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
        this.addRenderableWidget(imagebutton_button_navigate_right);
        // Id 3; the bottom row at topPos+190 holds three buttons laid side by side with gaps of a
        // few pixels.
        imagebutton_button_wiki = new ImageButton(this.leftPos - 10, this.topPos + 190, 44, 20, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_wiki.png"), new ResourceLocation("rule_control:textures/screens/button_wiki_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(3, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
        this.addRenderableWidget(imagebutton_button_wiki);
        // Id 4, the widest bottom-row button, running to leftPos+216.
        imagebutton_button_restore = new ImageButton(this.leftPos + 121, this.topPos + 190, 95, 20, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_restore_all.png"), new ResourceLocation("rule_control:textures/screens/button_restore_all_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(4, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
        this.addRenderableWidget(imagebutton_button_restore);
        // Id 5, placed between the wiki button ending at leftPos+34 and the restore button
        // starting at leftPos+121.
        imagebutton_button_mod_page = new ImageButton(this.leftPos + 41, this.topPos + 190, 73, 20, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_mod_page.png"), new ResourceLocation("rule_control:textures/screens/button_mod_page_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(5, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
        this.addRenderableWidget(imagebutton_button_mod_page);
        // Id 6, the third category button in the side column.
        imagebutton_button_block_rules = new ImageButton(this.leftPos - 35, this.topPos + 100, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_block_rules.png"), new ResourceLocation("rule_control:textures/screens/button_block_rules_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(6, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
        this.addRenderableWidget(imagebutton_button_block_rules);
        // Id 7, the second category button, 25 pixels below the player-rules button.
        imagebutton_button_mob_rules = new ImageButton(this.leftPos - 35, this.topPos + 75, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_mob_rules.png"), new ResourceLocation("rule_control:textures/screens/button_mob_rules_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(7, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
        this.addRenderableWidget(imagebutton_button_mob_rules);
        // Id 8; its right edge, 117 + 15 = 132, touches the page indicator.
        imagebutton_button_navigate_left = new ImageButton(this.leftPos + 117, this.topPos + 17, 15, 16, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_navigate_left.png"), new ResourceLocation("rule_control:textures/screens/button_navigate_left_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(8, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
        this.addRenderableWidget(imagebutton_button_navigate_left);
        // Id 9; 139 pixels wide, so it spans leftPos-1 to leftPos+137 and stops before the text
        // box at leftPos+140 on the same row.
        imagebutton_button_max_entity_cramming = new ImageButton(this.leftPos - 1, this.topPos + 158, 139, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_max_entity_cramming.png"), new ResourceLocation("rule_control:textures/screens/button_max_entity_cramming_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(9, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_max_entity_cramming", imagebutton_button_max_entity_cramming);
        this.addRenderableWidget(imagebutton_button_max_entity_cramming);
        // Id 10, one row above id 9, paired with the random-tick-speed box at topPos+137.
        imagebutton_button_random_tick_speed = new ImageButton(this.leftPos - 1, this.topPos + 135, 139, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_random_tick_speed.png"), new ResourceLocation("rule_control:textures/screens/button_random_tick_speed_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(10, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_random_tick_speed", imagebutton_button_random_tick_speed);
        this.addRenderableWidget(imagebutton_button_random_tick_speed);
        // Id 11 sits right of the max-entity-cramming box, which ends at leftPos+183, on the same
        // row at topPos+158.
        imagebutton_button_insert = new ImageButton(this.leftPos + 185, this.topPos + 158, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_insert.png"), new ResourceLocation("rule_control:textures/screens/button_insert_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(11, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
        this.addRenderableWidget(imagebutton_button_insert);
        // Id 12 shares the same textures as id 11 but sits on the random-tick-speed row at
        // topPos+135.
        imagebutton_button_insert1 = new ImageButton(this.leftPos + 185, this.topPos + 135, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_insert.png"), new ResourceLocation("rule_control:textures/screens/button_insert_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(12, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_insert1", imagebutton_button_insert1);
        this.addRenderableWidget(imagebutton_button_insert1);
        // Id 13; the 208-pixel width covers the whole row, including the state icon at leftPos+186
        // that renderBg draws earlier, so the button is painted over that icon.
        imagebutton_button_allow_dimension_travel = new ImageButton(this.leftPos - 1, this.topPos + 43, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_allow_dimension_travel.png"), new ResourceLocation("rule_control:textures/screens/button_allow_dimension_travel_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(13, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_allow_dimension_travel", imagebutton_button_allow_dimension_travel);
        this.addRenderableWidget(imagebutton_button_allow_dimension_travel);
        // Id 14; this row lines up with the entity-drops icon at topPos+67.
        imagebutton_button_enable_entity_drops = new ImageButton(this.leftPos - 1, this.topPos + 66, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_enable_entity_drops.png"), new ResourceLocation("rule_control:textures/screens/button_enable_entity_drops_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(14, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_enable_entity_drops", imagebutton_button_enable_entity_drops);
        this.addRenderableWidget(imagebutton_button_enable_entity_drops);
        // Id 15; this row lines up with the raids icon at topPos+90.
        imagebutton_button_disable_village_raids = new ImageButton(this.leftPos - 1, this.topPos + 89, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_disable_village_raids.png"), new ResourceLocation("rule_control:textures/screens/button_disable_village_raids_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(15, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_disable_village_raids", imagebutton_button_disable_village_raids);
        this.addRenderableWidget(imagebutton_button_disable_village_raids);
        // Id 16; this row lines up with the zombie-sieges icon at topPos+113, the last of the four
        // boolean rows.
        imagebutton_button_diable_zombie_sieges = new ImageButton(this.leftPos - 1, this.topPos + 112, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_diable_zombie_sieges.png"), new ResourceLocation("rule_control:textures/screens/button_diable_zombie_sieges_hover.png")), e -> {
            PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage2ButtonMessage(16, x, y, z));
            RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_button_diable_zombie_sieges", imagebutton_button_diable_zombie_sieges);
        this.addRenderableWidget(imagebutton_button_diable_zombie_sieges);
    }
}
