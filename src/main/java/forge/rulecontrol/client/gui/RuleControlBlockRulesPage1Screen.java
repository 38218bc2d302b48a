/*
 * Client screen for page 1 of 3 of the block rules. It renders the shared frame and five on/off
 * rule icons, and it adds the shared navigation buttons, five rule toggle buttons, and a text
 * field with a button and an insert button for a numeric rule. Every button forwards its id
 * through sendButton to both the server and the local handler. The text field is stored in the
 * shared guistate map under a "text:" key, presumably so the handler can read what was typed.
 * Because the field is not added as a renderable widget, render and keyPressed drive it by hand.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlBlockRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDoTileDropsProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalCropGrowthProcedure;
import forge.rulecontrol.procedures.GRReturnTrampleFarmlandProcedure;
import forge.rulecontrol.procedures.RCReturnDoVinesSpreadProcedure;
import forge.rulecontrol.procedures.RCReturnSaplingGrowthProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;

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

public class RuleControlBlockRulesPage1Screen extends AbstractContainerScreen<RuleControlBlockRulesPage1Menu> {
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Input field for the snow accumulation value. It is created in init, so render and keyPressed
	 * assume init has already run.
	 */
	EditBox GameRuleSnowAccumulationHeight;
	ImageButton imagebutton_button_do_tile_drops;
	ImageButton imagebutton_button_trample_farmland;
	ImageButton imagebutton_button_natural_crop_growth;
	ImageButton imagebutton_button_sapling_growth;
	ImageButton imagebutton_button_do_vines_spread;
	ImageButton imagebutton_button_snow_accumulation_height;
	ImageButton imagebutton_button_insert;

	public RuleControlBlockRulesPage1Screen(RuleControlBlockRulesPage1Menu container, Inventory inventory, Component text) {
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
		// The box was registered with addWidget only, so super.render does not draw it and it must
		// be drawn here, after the other widgets.
		GameRuleSnowAccumulationHeight.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "block");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Page 1 of 3 gets the "page_indicator_1-3" texture and a greyed left arrow, but no greyed
		// right arrow.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "block", 1, 3);
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnDoTileDropsProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnTrampleFarmlandProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnNaturalCropGrowthProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, RCReturnSaplingGrowthProcedure.execute(world));
		// Only five icons are drawn. The snow accumulation row at topPos + 158 shows the edit box
		// instead of a true/false icon.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 4, RCReturnDoVinesSpreadProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the screen even while the edit box has focus, because it is checked
		// first.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus, every other key goes to it alone, so typing does not reach the
		// screen's default key handling.
		if (GameRuleSnowAccumulationHeight.isFocused())
			return GameRuleSnowAccumulationHeight.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The box sits to the right of the 139-wide label button on the same row (topPos + 158
		// versus + 160). The translation key is shown as a grey hint while the box is empty.
		GameRuleSnowAccumulationHeight = RuleControlGuiHelper.editBox(this.font, this.leftPos + 140, this.topPos + 160, 43, 18, "gui.rule_control.rule_control_block_rules_page_1.GameRuleSnowAccumulationHeight");
		guistate.put("text:GameRuleSnowAccumulationHeight", GameRuleSnowAccumulationHeight);
		// addWidget makes the box receive input without being drawn automatically; render draws
		// it.
		this.addWidget(this.GameRuleSnowAccumulationHeight);
		// Shared button ids here: other categories 0 to 3, right arrow 4 (since page 1 is less
		// than 3 pages), wiki 5, mod page 6, restore 7. The rule buttons continue at 8.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "block", 1, 3, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// Rule rows step by 23 pixels from topPos + 43 and use ids 8 to 12, in the same order as
		// the icons in renderBg.
		imagebutton_button_do_tile_drops = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_do_tile_drops", e -> sendButton(8));
		guistate.put("button:imagebutton_button_do_tile_drops", imagebutton_button_do_tile_drops);
		this.addRenderableWidget(imagebutton_button_do_tile_drops);
		imagebutton_button_trample_farmland = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_trample_farmland", e -> sendButton(9));
		guistate.put("button:imagebutton_button_trample_farmland", imagebutton_button_trample_farmland);
		this.addRenderableWidget(imagebutton_button_trample_farmland);
		imagebutton_button_natural_crop_growth = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_natural_crop_growth", e -> sendButton(10));
		guistate.put("button:imagebutton_button_natural_crop_growth", imagebutton_button_natural_crop_growth);
		this.addRenderableWidget(imagebutton_button_natural_crop_growth);
		imagebutton_button_sapling_growth = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_sapling_growth", e -> sendButton(11));
		guistate.put("button:imagebutton_button_sapling_growth", imagebutton_button_sapling_growth);
		this.addRenderableWidget(imagebutton_button_sapling_growth);
		imagebutton_button_do_vines_spread = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_do_vines_spread", e -> sendButton(12));
		guistate.put("button:imagebutton_button_do_vines_spread", imagebutton_button_do_vines_spread);
		this.addRenderableWidget(imagebutton_button_do_vines_spread);
		// The label button is narrowed to 139 so it does not cover the edit box at leftPos + 140.
		// Its id is 13.
		imagebutton_button_snow_accumulation_height = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 139, 22, "button_snow_accumulation_height", e -> sendButton(13));
		guistate.put("button:imagebutton_button_snow_accumulation_height", imagebutton_button_snow_accumulation_height);
		this.addRenderableWidget(imagebutton_button_snow_accumulation_height);
		// The insert button (id 14) sits at the far right of the same row as the edit box.
		imagebutton_button_insert = RuleControlGuiHelper.create(this.leftPos + 185, this.topPos + 158, 22, 22, "button_insert", e -> sendButton(14));
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.addRenderableWidget(imagebutton_button_insert);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControlBlockRulesPage1ButtonMessage(id, x, y, z));
		// The handler also runs on the client immediately after the packet is sent.
		RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
