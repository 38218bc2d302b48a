/*
 * Client screen for the second page of mob game rules. It draws fixed panels, a page indicator and
 * one true/false icon per rule, reading each rule's state from the world through a procedure call
 * on every frame. It also builds thirteen image buttons for category switching, left navigation,
 * wiki, mod page, restore and five rule toggles. Every button click sends a message carrying the
 * button's index and the menu's block coordinates to the server, then runs the same handler
 * locally with the client player. Each button is also stored in the static guistate map it shares
 * with the menu, under a "button:" key followed by its field name.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlMobRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDoWardenSpawningProcedure;
import forge.rulecontrol.procedures.GRReturnForgiveDeadPlayersProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnSlowBabyZombieProcedure;
import forge.rulecontrol.procedures.GRReturnTamingProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnUniversalAngerProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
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
 * The 205 by 240 image size set in the constructor is what the base screen centres, but many
 * elements are drawn at negative offsets from leftPos, so the visible layout extends to the left
 * of and around that box.
 */
public class RuleControlMobRulesPage2Screen extends AbstractContainerScreen<RuleControlMobRulesPage2Menu> {
	/**
	 * Refers to the menu's static map rather than a copy, so entries put here in init are visible
	 * through the menu class; reopening or resizing the screen replaces entries under the same
	 * keys instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = RuleControlMobRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they travel unchanged in every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	/**
	 * Player passed to the local handleButtonAction call, alongside the packet sent to the server.
	 */
	private final Player entity;
	/**
	 * Assigned in init, which may run more than once (for example on resize), so these always hold
	 * the most recently built widgets.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_enable_wardens;
	ImageButton imagebutton_button_forgive_dead_players;
	ImageButton imagebutton_button_enable_taming;
	ImageButton imagebutton_button_universal_anger;
	ImageButton imagebutton_button_slow_baby_zombies;


	public RuleControlMobRulesPage2Screen(RuleControlMobRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World the rule procedures read from in renderBg on every frame.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base screen centres on this size: with a window 427 wide, leftPos = (427 - 205) / 2
		// = 111, and every blit, button and hover region below is placed relative to leftPos and
		// topPos.
		this.imageWidth = 205;
		this.imageHeight = 240;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background first, then super.render draws renderBg and the widgets, then
		// the slot tooltip; the custom hover tooltips come last so they appear on top of
		// everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);

		// Strict comparisons give an open box from leftPos-35 to leftPos-13 and topPos+50 to
		// topPos+72, which covers the 22 by 22 player rules button placed at leftPos-35,
		// topPos+50. With leftPos 100 and topPos 50 the tooltip shows for mouseX 65..87 and mouseY
		// 100..122.
		if (mouseX > this.leftPos - 36 && mouseX < this.leftPos - 12 && mouseY > this.topPos + 49 && mouseY < this.topPos + 73)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Same 24-pixel window shifted down to cover the block rules button at topPos+100.
		if (mouseX > this.leftPos - 36 && mouseX < this.leftPos - 12 && mouseY > this.topPos + 99 && mouseY < this.topPos + 123)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.leftPos - 111 && mouseX < this.leftPos - 87 && mouseY > this.topPos + 0 && mouseY < this.topPos + 24)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Covers the item rules button at topPos+150.
		if (mouseX > this.leftPos - 36 && mouseX < this.leftPos - 12 && mouseY > this.topPos + 149 && mouseY < this.topPos + 173)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Covers the technical rules button at topPos+125, which uses the same technical category
		// text as the region above.
		if (mouseX > this.leftPos - 36 && mouseX < this.leftPos - 12 && mouseY > this.topPos + 124 && mouseY < this.topPos + 148)
            guiGraphics.renderTooltip(font, Component.literal(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets tint to opaque white and turns on default alpha blending so the PNG transparency
		// shows; blending is turned off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Arguments are texture, screen x, screen y, u, v, drawn width, drawn height, texture
		// width, texture height; equal drawn and texture sizes draw the whole image at 1:1.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.leftPos - 46, this.topPos + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.leftPos - 10, this.topPos + 34, 0, 0, 226, 155, 226, 155);
		// The mob category has no button on this page; instead the selector frame (26 by 26) and
		// the mob icon (22 by 22, inset by 1 pixel on each side) are drawn as fixed images to mark
		// it as the current category.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.leftPos - 37, this.topPos + 73, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.leftPos - 5, this.topPos + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_mob_rules.png"), this.leftPos - 35, this.topPos + 75, 0, 0, 22, 22, 22, 22);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"), this.leftPos + 3, this.topPos + 16, 0, 0, 114, 18, 114, 18);
		// The page indicator and the right arrow are plain images, and init creates no right
		// navigation button, so only the left arrow responds to clicks here.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/page_indicator_2-2.png"), this.leftPos + 132, this.topPos + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"), this.leftPos + 186, this.topPos + 17, 0, 0, 15, 16, 15, 16);
		// Each rule row first gets the false icon; the true icon is drawn over the same 20 by 20
		// spot afterwards when the rule reads true, so exactly one state is visible. Rows step by
		// 23 pixels (44, 67, 90, 113, 136), one pixel below the tops of the toggle buttons at 43,
		// 66, 89, 112 and 135.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 136, 0, 0, 20, 20, 20, 20);
		// Queried every frame, so the icon follows the world's current value without any refresh
		// call.
		if (GRReturnForgiveDeadPlayersProcedure.execute(world)) {
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnUniversalAngerProcedure.execute(world)) {
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnTamingProcedure.execute(world)) {
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 113, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnSlowBabyZombieProcedure.execute(world)) {
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 136, 0, 0, 20, 20, 20, 20);
		}

		// The warden row at topPos+44 is drawn separately after the other four; its position does
		// not overlap theirs, so drawing order between rows has no visible effect.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnDoWardenSpawningProcedure.execute(world)) {
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
		}

		// Restores the blend state enabled above so later rendering is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
            this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the base container screen's default title and inventory labels are not drawn
	 * over the custom panels.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below depends on.
		super.init();
		// Button index 0; its bounds match the player rules hover region in render. The index is
		// what tells the handler which action to run, so it must stay in step with the handler's
		// own numbering.
		this.imagebutton_button_player_rules = new ImageButton(this.leftPos - 35, this.topPos + 50, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_player_rules.png"), new ResourceLocation("rule_control:textures/screens/button_player_rules_hover.png")), e -> {
			// The packet carries the action to the server, and the immediate local call runs the
			// same action on the client with the client player and the same index and coordinates.
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(0, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				// Draws the whole texture stretched to the button size; the sprite lookup returns
				// the second texture of the pair when the button is hovered or focused.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored in the shared map before being added as a widget, so both hold the same instance.
		guistate.put("button:imagebutton_button_player_rules", this.imagebutton_button_player_rules);
		this.addRenderableWidget(this.imagebutton_button_player_rules);
		// Index 1; indices follow the order buttons are built here, not their on-screen order
		// (technical sits below block rules, which is index 6).
		this.imagebutton_button_technical_rules = new ImageButton(this.leftPos - 35, this.topPos + 125, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), new ResourceLocation("rule_control:textures/screens/button_technical_rules_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(1, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_technical_rules", this.imagebutton_button_technical_rules);
		this.addRenderableWidget(this.imagebutton_button_technical_rules);
		// Index 2, bottom of the category column at topPos+150.
		this.imagebutton_button_item_rules = new ImageButton(this.leftPos - 35, this.topPos + 150, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_item_rules.png"), new ResourceLocation("rule_control:textures/screens/button_item_rules_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(2, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_item_rules", this.imagebutton_button_item_rules);
		this.addRenderableWidget(this.imagebutton_button_item_rules);
		// The bottom row at topPos+190 holds wiki (44 wide at leftPos-10), mod page (73 wide at
		// leftPos+41) and restore (95 wide at leftPos+121), using indices 3, 5 and 4 in that
		// left-to-right order.
		this.imagebutton_button_wiki = new ImageButton(this.leftPos - 10, this.topPos + 190, 44, 20, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_wiki.png"), new ResourceLocation("rule_control:textures/screens/button_wiki_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(3, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_wiki", this.imagebutton_button_wiki);
		this.addRenderableWidget(this.imagebutton_button_wiki);
		// Index 4; widest of the bottom-row buttons and ends at leftPos+216.
		this.imagebutton_button_restore = new ImageButton(this.leftPos + 121, this.topPos + 190, 95, 20, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_restore_all.png"), new ResourceLocation("rule_control:textures/screens/button_restore_all_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(4, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_restore", this.imagebutton_button_restore);
		this.addRenderableWidget(this.imagebutton_button_restore);
		// Index 5, placed between the wiki and restore buttons.
		this.imagebutton_button_mod_page = new ImageButton(this.leftPos + 41, this.topPos + 190, 73, 20, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_mod_page.png"), new ResourceLocation("rule_control:textures/screens/button_mod_page_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(5, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_mod_page", this.imagebutton_button_mod_page);
		this.addRenderableWidget(this.imagebutton_button_mod_page);
		// Index 6, between player rules at topPos+50 and technical rules at topPos+125 in the
		// category column.
		this.imagebutton_button_block_rules = new ImageButton(this.leftPos - 35, this.topPos + 100, 22, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_block_rules.png"), new ResourceLocation("rule_control:textures/screens/button_block_rules_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(6, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_block_rules", this.imagebutton_button_block_rules);
		this.addRenderableWidget(this.imagebutton_button_block_rules);
		// Index 7; sits just left of the page indicator at leftPos+132, matching the 15 by 16 size
		// of the right-arrow image drawn at leftPos+186.
		this.imagebutton_button_navigate_left = new ImageButton(this.leftPos + 117, this.topPos + 17, 15, 16, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_navigate_left.png"), new ResourceLocation("rule_control:textures/screens/button_navigate_left_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(7, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_navigate_left", this.imagebutton_button_navigate_left);
		this.addRenderableWidget(this.imagebutton_button_navigate_left);
		// The toggle buttons span 208 pixels from leftPos-1, so each row's click area includes its
		// state icon at leftPos+186. Indices run 8 to 12 but not top to bottom: taming is 10 at
		// topPos+112 while universal anger is 11 at topPos+89.
		this.imagebutton_button_enable_wardens = new ImageButton(this.leftPos - 1, this.topPos + 43, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_enable_wardens.png"), new ResourceLocation("rule_control:textures/screens/button_enable_wardens_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(8, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_enable_wardens", this.imagebutton_button_enable_wardens);
		this.addRenderableWidget(this.imagebutton_button_enable_wardens);
		// Index 9, the row whose state icon is drawn at topPos+67.
		this.imagebutton_button_forgive_dead_players = new ImageButton(this.leftPos - 1, this.topPos + 66, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_forgive_dead_players.png"), new ResourceLocation("rule_control:textures/screens/button_forgive_dead_players_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(9, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_forgive_dead_players", this.imagebutton_button_forgive_dead_players);
		this.addRenderableWidget(this.imagebutton_button_forgive_dead_players);
		// Index 10, placed below universal anger even though its index is lower; its state icon is
		// drawn at topPos+113.
		this.imagebutton_button_enable_taming = new ImageButton(this.leftPos - 1, this.topPos + 112, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_enable_taming.png"), new ResourceLocation("rule_control:textures/screens/button_enable_taming_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(10, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_enable_taming", this.imagebutton_button_enable_taming);
		this.addRenderableWidget(this.imagebutton_button_enable_taming);
		// Index 11, second toggle row from the bottom in index order but third from the top on
		// screen; its state icon is drawn at topPos+90.
		this.imagebutton_button_universal_anger = new ImageButton(this.leftPos - 1, this.topPos + 89, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_universal_anger.png"), new ResourceLocation("rule_control:textures/screens/button_universal_anger_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(11, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_universal_anger", this.imagebutton_button_universal_anger);
		this.addRenderableWidget(this.imagebutton_button_universal_anger);
		// Index 12, the last button built and the bottom toggle row, matching the state icon drawn
		// at topPos+136.
		this.imagebutton_button_slow_baby_zombies = new ImageButton(this.leftPos - 1, this.topPos + 135, 208, 22, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/button_slow_baby_zombies.png"), new ResourceLocation("rule_control:textures/screens/button_slow_baby_zombies_hover.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage2ButtonMessage(12, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}) {
			@Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_button_slow_baby_zombies", this.imagebutton_button_slow_baby_zombies);
		this.addRenderableWidget(this.imagebutton_button_slow_baby_zombies);
	}
}
