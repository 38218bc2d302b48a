/*
 * Client screen for page 2 of 3 of the block rules. It shows six boolean rules as toggle rows,
 * each with a true/false icon read from the world every frame. It adds the shared category, arrow,
 * link and restore buttons ahead of its own. Each button click is sent to the server and also
 * handled locally through sendButton with the page's button message type. The guistate map shared
 * with the menu records every button under a "button:" key.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlBlockRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCommandBlockOutputProcedure;
import forge.rulecontrol.procedures.GRReturnCommandBlocksEnabledProcedure;
import forge.rulecontrol.procedures.GRReturnDisableTntProcedure;
import forge.rulecontrol.procedures.GRReturnTntExplodesProcedure;
import forge.rulecontrol.procedures.RCReturnLavaSourceConversionProcedure;
import forge.rulecontrol.procedures.RCReturnWaterSourceConversionProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlBlockRulesPage2Screen extends AbstractContainerScreen<RuleControlBlockRulesPage2Menu> {
	/**
	 * Shared with the menu and static, so these entries replace those from any earlier screen of
	 * this page.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_disable_tnt;
	ImageButton imagebutton_button_tnt_explodes;
	ImageButton imagebutton_button_water_source_conversion;
	ImageButton imagebutton_button_lava_source_conversion;
	ImageButton imagebutton_button_command_blocks_enabled;
	ImageButton imagebutton_button_command_block_output;

	public RuleControlBlockRulesPage2Screen(RuleControlBlockRulesPage2Menu container, Inventory inventory, Component text) {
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
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "block");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A middle page: neither "off" arrow texture is drawn, because page is neither 1 nor equal
		// to pages, so both live arrow buttons stay visible.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "block", 2, 3);
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnDisableTntProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnTntExplodesProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, RCReturnWaterSourceConversionProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, RCReturnLavaSourceConversionProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 4, GRReturnCommandBlocksEnabledProcedure.execute(world));
		// Row 5 lands at topPos + 44 + 23 * 5 = topPos + 159, beside the last button at topPos +
		// 158.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 5, GRReturnCommandBlockOutputProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and stops further key handling.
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
		// On a middle page both arrows exist, so the shared ids run: categories 0 to 3, left 4,
		// right 5, wiki 6, mod page 7, restore 8. The rule buttons begin at 9.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "block", 2, 3, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// Ids 9 to 14 follow the row order top to bottom, matching icon rows 0 to 5.
		imagebutton_button_disable_tnt = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_disable_tnt", e -> sendButton(9));
		guistate.put("button:imagebutton_button_disable_tnt", imagebutton_button_disable_tnt);
		this.addRenderableWidget(imagebutton_button_disable_tnt);
		imagebutton_button_tnt_explodes = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_tnt_explodes", e -> sendButton(10));
		guistate.put("button:imagebutton_button_tnt_explodes", imagebutton_button_tnt_explodes);
		this.addRenderableWidget(imagebutton_button_tnt_explodes);
		imagebutton_button_water_source_conversion = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_water_source_conversion", e -> sendButton(11));
		guistate.put("button:imagebutton_button_water_source_conversion", imagebutton_button_water_source_conversion);
		this.addRenderableWidget(imagebutton_button_water_source_conversion);
		imagebutton_button_lava_source_conversion = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_lava_source_conversion", e -> sendButton(12));
		guistate.put("button:imagebutton_button_lava_source_conversion", imagebutton_button_lava_source_conversion);
		this.addRenderableWidget(imagebutton_button_lava_source_conversion);
		imagebutton_button_command_blocks_enabled = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_command_blocks_enabled", e -> sendButton(13));
		guistate.put("button:imagebutton_button_command_blocks_enabled", imagebutton_button_command_blocks_enabled);
		this.addRenderableWidget(imagebutton_button_command_blocks_enabled);
		imagebutton_button_command_block_output = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 208, 22, "button_command_block_output", e -> sendButton(14));
		guistate.put("button:imagebutton_button_command_block_output", imagebutton_button_command_block_output);
		this.addRenderableWidget(imagebutton_button_command_block_output);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControlBlockRulesPage2ButtonMessage(id, x, y, z));
		// The same id is dispatched locally with the client's player after the packet is sent.
		RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
