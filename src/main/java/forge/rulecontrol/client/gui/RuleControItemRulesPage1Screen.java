/*
 * Client screen for the single page of item rules. It draws the shared page frame and an on/off
 * icon for each rule from the current world values. It adds the shared category, link and restore
 * buttons plus two rule buttons. Every click goes through sendButton, which sends the button id
 * and menu position to the server and also runs the same handler on the client. Widgets are stored
 * in the guistate map shared with the menu, under "button:" keys.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControItemRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnManualItemDropProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalItemDespawnProcedure;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControItemRulesPage1Screen extends AbstractContainerScreen<RuleControItemRulesPage1Menu> {
	/**
	 * Static map taken from the menu, so it outlives a single screen instance and its entries are
	 * overwritten on each init.
	 */
	private final static HashMap<String, Object> guistate = RuleControItemRulesPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_manual_item_drop;
	ImageButton imagebutton_button_natural_item_despawn;

	public RuleControItemRulesPage1Screen(RuleControItemRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player are copied from the menu so that button messages can carry them back
		// to the server.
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
		// Background first, then super.render (which draws renderBg and the widgets), then
		// tooltips, so tooltips sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "item");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "item", 1, 1);
		// Icons sit at topPos + 44 + 23 * row, so rows 0 and 1 line up with the buttons at topPos
		// + 43 and + 66.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnManualItemDropProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnNaturalItemDespawnProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container directly and consumes the event instead of passing it
		// on.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Here the shared buttons take ids 0 to 6: the four other categories get 0 to 3, page 1 of
		// 1 has no arrows, then wiki 4, mod page 5 and restore 6. The rule buttons therefore start
		// at 7.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "item", 1, 1, guistate, this::sendButton))
			this.addRenderableWidget(button);
		imagebutton_button_manual_item_drop = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_manual_item_drop", e -> sendButton(7));
		guistate.put("button:imagebutton_button_manual_item_drop", imagebutton_button_manual_item_drop);
		this.addRenderableWidget(imagebutton_button_manual_item_drop);
		imagebutton_button_natural_item_despawn = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_natural_item_despawn", e -> sendButton(8));
		guistate.put("button:imagebutton_button_natural_item_despawn", imagebutton_button_natural_item_despawn);
		this.addRenderableWidget(imagebutton_button_natural_item_despawn);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControItemRulesPage1ButtonMessage(id, x, y, z));
		// The handler also runs locally, with the client's player, right after the packet is sent.
		RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
