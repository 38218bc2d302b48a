/*
 * Shows the first of three pages of player rules. Four rows are plain toggle buttons with state
 * icons. Two rows are split into a label button, a text field and an insert button. The icons are
 * read from the world by procedures on each background draw. Every button, including the
 * navigation buttons built by the helper for "player" page 1 of 3, routes an id through
 * sendButton. sendButton messages the server and calls the handler locally. Both fields are stored
 * in the menu's guistate map under "text:" keys, so code outside the screen can read what was
 * typed.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlPlayerRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDoImmediateRespawnProcedure;
import forge.rulecontrol.procedures.GRReturnKeepInventoryProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalRegenerationProcedure;
import forge.rulecontrol.procedures.GRReturnShowDeathMessagesProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlPlayerRulesPage1Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage1Menu> {
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Registered with addWidget only, so render has to draw them itself. Their contents are
	 * reached by their guistate keys.
	 */
	EditBox GameRuleSpawnRadius;
	EditBox GameRuleSleepPercentage;
	ImageButton imagebutton_button_keep_inventory;
	ImageButton imagebutton_button_natural_regeneration;
	ImageButton imagebutton_button_show_death_messages;
	ImageButton imagebutton_button_do_immediate_respawn;
	ImageButton imagebutton_button_spawn_radius;
	ImageButton imagebutton_button_insert;
	ImageButton imagebutton_button_players_sleeping_percentage;
	ImageButton imagebutton_button_insert1;

	public RuleControlPlayerRulesPage1Screen(RuleControlPlayerRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 205;
		this.imageHeight = 240;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Without these explicit calls the fields would take input but never appear, because
		// addWidget does not make them renderable.
		GameRuleSpawnRadius.render(guiGraphics, mouseX, mouseY, partialTicks);
		GameRuleSleepPercentage.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn after the widgets so tooltips overlay them. The "player" category matches renderBg
		// and init.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "player");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// These page numbers match the call in init, keeping the background and navigation on page
		// 1 of 3.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "player", 1, 3);
		// Only rows 0 to 3 get icons. Rows 4 and 5 hold the text fields and insert buttons
		// instead.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnKeepInventoryProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnNaturalRegenerationProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnShowDeathMessagesProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, GRReturnDoImmediateRespawnProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Focus is checked with spawn radius first. If a field has focus, its result is returned
		// and the default handling is skipped, so typed keys do not trigger container shortcuts.
		if (GameRuleSpawnRadius.isFocused())
			return GameRuleSpawnRadius.keyPressed(key, b, c);
		if (GameRuleSleepPercentage.isFocused())
			return GameRuleSleepPercentage.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Each field spans leftPos+140 to +183. That fills the gap between the label button, which
		// ends at leftPos+138, and the insert button, which starts at +185. At y+137 and 18 high,
		// it sits 2 pixels inside its 22-pixel row at y+135.
		GameRuleSpawnRadius = RuleControlGuiHelper.editBox(this.font, this.leftPos + 140, this.topPos + 137, 43, 18, "gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius");
		guistate.put("text:GameRuleSpawnRadius", GameRuleSpawnRadius);
		this.addWidget(this.GameRuleSpawnRadius);
		GameRuleSleepPercentage = RuleControlGuiHelper.editBox(this.font, this.leftPos + 140, this.topPos + 160, 43, 18, "gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage");
		guistate.put("text:GameRuleSleepPercentage", GameRuleSleepPercentage);
		this.addWidget(this.GameRuleSleepPercentage);
		// Navigation buttons go into the widget list before the fields' rows and the toggles.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "player", 1, 3, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// The toggle rows use ids 8 to 11, in the same order as the icon indices 0 to 3.
		imagebutton_button_keep_inventory = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_keep_inventory", e -> sendButton(8));
		guistate.put("button:imagebutton_button_keep_inventory", imagebutton_button_keep_inventory);
		this.addRenderableWidget(imagebutton_button_keep_inventory);
		imagebutton_button_natural_regeneration = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_natural_regeneration", e -> sendButton(9));
		guistate.put("button:imagebutton_button_natural_regeneration", imagebutton_button_natural_regeneration);
		this.addRenderableWidget(imagebutton_button_natural_regeneration);
		imagebutton_button_show_death_messages = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_show_death_messages", e -> sendButton(10));
		guistate.put("button:imagebutton_button_show_death_messages", imagebutton_button_show_death_messages);
		this.addRenderableWidget(imagebutton_button_show_death_messages);
		imagebutton_button_do_immediate_respawn = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_do_immediate_respawn", e -> sendButton(11));
		guistate.put("button:imagebutton_button_do_immediate_respawn", imagebutton_button_do_immediate_respawn);
		this.addRenderableWidget(imagebutton_button_do_immediate_respawn);
		// A split row uses a 139-wide label button from leftPos-1 and a 22-wide insert button at
		// leftPos+185. The insert button reaches leftPos+207, the same right edge as a full
		// 208-wide row.
		imagebutton_button_spawn_radius = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 139, 22, "button_spawn_radius", e -> sendButton(12));
		guistate.put("button:imagebutton_button_spawn_radius", imagebutton_button_spawn_radius);
		this.addRenderableWidget(imagebutton_button_spawn_radius);
		// The two insert buttons share the "button_insert" texture name but have separate ids, 13
		// and 15, and separate guistate keys. The handler can tell them apart only by id.
		imagebutton_button_insert = RuleControlGuiHelper.create(this.leftPos + 185, this.topPos + 135, 22, 22, "button_insert", e -> sendButton(13));
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.addRenderableWidget(imagebutton_button_insert);
		imagebutton_button_players_sleeping_percentage = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 139, 22, "button_players_sleeping_percentage", e -> sendButton(14));
		guistate.put("button:imagebutton_button_players_sleeping_percentage", imagebutton_button_players_sleeping_percentage);
		this.addRenderableWidget(imagebutton_button_players_sleeping_percentage);
		imagebutton_button_insert1 = RuleControlGuiHelper.create(this.leftPos + 185, this.topPos + 158, 22, 22, "button_insert", e -> sendButton(15));
		guistate.put("button:imagebutton_button_insert1", imagebutton_button_insert1);
		this.addRenderableWidget(imagebutton_button_insert1);
	}

	private void sendButton(int id) {
		// The message is sent to the server, then the same id is handled locally with the client
		// player.
		PacketDistributor.SERVER.noArg().send(new RuleControlPlayerRulesPage1ButtonMessage(id, x, y, z));
		RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
