/*
 * Shows the first of two pages of mob rules as six full-width row buttons. Each row has an icon
 * whose state a matching procedure reads from the world whenever the background is drawn.
 * Navigation buttons come from RuleControlGuiHelper and use the same "mob" category and page
 * numbers as the background. Those buttons and every row button pass an id to sendButton.
 * sendButton messages the server and also runs the handler locally. Row buttons are also stored in
 * the menu's shared guistate map under "button:" keys.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlMobRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDoInsomniaProcedure;
import forge.rulecontrol.procedures.GRReturnDoMobLootProcedure;
import forge.rulecontrol.procedures.GRReturnDoMobSpawningProcedure;
import forge.rulecontrol.procedures.GRReturnDoPatrolSpawningProcedure;
import forge.rulecontrol.procedures.GRReturnDoTraderSpawningProcedure;
import forge.rulecontrol.procedures.GRReturnMobGriefingProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlMobRulesPage1Screen extends AbstractContainerScreen<RuleControlMobRulesPage1Menu> {
	private final static HashMap<String, Object> guistate = RuleControlMobRulesPage1Menu.guistate;
	/**
	 * Copied from the menu at construction. The rule procedures read the world, and x, y, z are
	 * sent with every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_mob_griefing;
	ImageButton imagebutton_button_do_mob_loot;
	ImageButton imagebutton_button_do_mob_spawning;
	ImageButton imagebutton_button_do_insomnia;
	ImageButton imagebutton_button_do_trader_spawning;
	ImageButton imagebutton_button_do_patrol_spawning;

	public RuleControlMobRulesPage1Screen(RuleControlMobRulesPage1Menu container, Inventory inventory, Component text) {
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
		// Tooltips are drawn after super.render so they sit above the widgets. The category
		// tooltip helper gets the same "mob" category and panel origin used in renderBg and init.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "mob");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The category, page number and page count here must match those given to
		// createRulePageButtons in init, so the background and the navigation buttons describe the
		// same page.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "mob", 1, 2);
		// Icon index n lines up with the nth row button in init. The rule value is read again on
		// each frame, so a change shows up without reopening the screen.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnMobGriefingProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnDoMobLootProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnDoMobSpawningProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, GRReturnDoInsomniaProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 4, GRReturnDoTraderSpawningProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 5, GRReturnDoPatrolSpawningProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container directly. Other keys use the default handling, because
		// this page has no text fields.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the container screen's default title and inventory labels are not drawn over
	 * the rule rows.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Navigation buttons are added before the rule rows, so they come first in the widget
		// list.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "mob", 1, 2, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// Rows are 208 wide starting at leftPos-1, three pixels wider than the image area. They
		// are spaced 23 pixels apart: 43, 66, 89, 112, 135, 158. Ids 8 to 13 are interpreted by
		// the page's message handler, so changing an id here changes which action a row triggers.
		imagebutton_button_mob_griefing = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_mob_griefing", e -> sendButton(8));
		guistate.put("button:imagebutton_button_mob_griefing", imagebutton_button_mob_griefing);
		this.addRenderableWidget(imagebutton_button_mob_griefing);
		imagebutton_button_do_mob_loot = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_do_mob_loot", e -> sendButton(9));
		guistate.put("button:imagebutton_button_do_mob_loot", imagebutton_button_do_mob_loot);
		this.addRenderableWidget(imagebutton_button_do_mob_loot);
		imagebutton_button_do_mob_spawning = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_do_mob_spawning", e -> sendButton(10));
		guistate.put("button:imagebutton_button_do_mob_spawning", imagebutton_button_do_mob_spawning);
		this.addRenderableWidget(imagebutton_button_do_mob_spawning);
		imagebutton_button_do_insomnia = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_do_insomnia", e -> sendButton(11));
		guistate.put("button:imagebutton_button_do_insomnia", imagebutton_button_do_insomnia);
		this.addRenderableWidget(imagebutton_button_do_insomnia);
		imagebutton_button_do_trader_spawning = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_do_trader_spawning", e -> sendButton(12));
		guistate.put("button:imagebutton_button_do_trader_spawning", imagebutton_button_do_trader_spawning);
		this.addRenderableWidget(imagebutton_button_do_trader_spawning);
		imagebutton_button_do_patrol_spawning = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 208, 22, "button_do_patrol_spawning", e -> sendButton(13));
		guistate.put("button:imagebutton_button_do_patrol_spawning", imagebutton_button_do_patrol_spawning);
		this.addRenderableWidget(imagebutton_button_do_patrol_spawning);
	}

	private void sendButton(int id) {
		// The message goes to the server first, then the handler runs locally with the client
		// player and the same id and position.
		PacketDistributor.SERVER.noArg().send(new RuleControlMobRulesPage1ButtonMessage(id, x, y, z));
		RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
