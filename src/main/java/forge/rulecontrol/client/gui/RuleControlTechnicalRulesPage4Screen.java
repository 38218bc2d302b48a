/*
 * Shows the last of four technical rule pages. It has four toggle rows, a shorter row for the
 * command modification block limit, a text field for typing that limit, and an insert button
 * beside it. Rows send ids 8 to 11, the limit row sends 12, and the insert button sends 13, all
 * through sendButton. The text field is registered without being renderable, so render and
 * keyPressed handle its drawing and typing themselves. Both the field and the buttons are stored
 * in the menu's static guistate map.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlTechnicalRulesPage4ButtonMessage;
import forge.rulecontrol.procedures.GRReturnLogAdminCommandsProcedure;
import forge.rulecontrol.procedures.GRReturnReducedDebugInfoProcedure;
import forge.rulecontrol.procedures.GRReturnSendCommandFeedbackProcedure;
import forge.rulecontrol.procedures.RCReturnTntExplosionDecayProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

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

public class RuleControlTechnicalRulesPage4Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage4Menu> {
	/**
	 * This is the static map shared with the menu class. init stores the text field under a text:
	 * key and the buttons under button: keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * This is the input field beside the command modification block limit row. init recreates it
	 * each time the screen is built.
	 */
	EditBox GameRuleCommandModificationBlockLimit;
	ImageButton imagebutton_button_tnt_explosion_drop_decay;
	ImageButton imagebutton_button_reduced_debug_info;
	ImageButton imagebutton_button_send_command_feedback;
	ImageButton imagebutton_button_log_admin_commands;
	ImageButton imagebutton_button_command_modification_block_limit;
	ImageButton imagebutton_button_insert;

	public RuleControlTechnicalRulesPage4Screen(RuleControlTechnicalRulesPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init centres the 205 by 240 image to get leftPos and topPos. The field and buttons
		// are positioned from those values.
		this.imageWidth = 205;
		this.imageHeight = 240;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The field was added with addWidget only, so without this explicit call it would never
		// appear. Drawing it after super.render puts it above the background and the buttons.
		GameRuleCommandModificationBlockLimit.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "technical");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "technical", 4, 4);
		// There are only four icons, for the four full-width rows. The limit row shows its value
		// through the text field instead.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, RCReturnTntExplosionDecayProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnReducedDebugInfoProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnSendCommandFeedbackProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, GRReturnLogAdminCommandsProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is checked before the field's focus, so it closes the screen even while the
		// player is typing.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, it receives every other key and its answer is returned
		// directly. This stops keys such as the inventory key from closing the screen while the
		// player types.
		if (GameRuleCommandModificationBlockLimit.isFocused())
			return GameRuleCommandModificationBlockLimit.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The field spans leftPos + 140 to leftPos + 183. That fits between the 139-wide limit
		// button, which ends at leftPos + 138, and the insert button, which starts at leftPos +
		// 185.
		GameRuleCommandModificationBlockLimit = RuleControlGuiHelper.editBox(this.font, this.leftPos + 140, this.topPos + 137, 43, 18, "gui.rule_control.rule_control_technical_rules_page_4.GameRuleCommandModificationBlockLimit");
		// The text: prefix separates the field from the button entries, so code holding guistate
		// can reach the field and its text.
		guistate.put("text:GameRuleCommandModificationBlockLimit", GameRuleCommandModificationBlockLimit);
		// The field is added before any button, so it comes first in the children list that
		// receives mouse clicks and focus.
		this.addWidget(this.GameRuleCommandModificationBlockLimit);
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "technical", 4, 4, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// The rule rows use ids 8 to 11 at y offsets 43, 66, 89 and 112, which are 23 pixels
		// apart.
		imagebutton_button_tnt_explosion_drop_decay = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_tnt_explosion_drop_decay", e -> sendButton(8));
		guistate.put("button:imagebutton_button_tnt_explosion_drop_decay", imagebutton_button_tnt_explosion_drop_decay);
		this.addRenderableWidget(imagebutton_button_tnt_explosion_drop_decay);
		imagebutton_button_reduced_debug_info = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_reduced_debug_info", e -> sendButton(9));
		guistate.put("button:imagebutton_button_reduced_debug_info", imagebutton_button_reduced_debug_info);
		this.addRenderableWidget(imagebutton_button_reduced_debug_info);
		imagebutton_button_send_command_feedback = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_send_command_feedback", e -> sendButton(10));
		guistate.put("button:imagebutton_button_send_command_feedback", imagebutton_button_send_command_feedback);
		this.addRenderableWidget(imagebutton_button_send_command_feedback);
		imagebutton_button_log_admin_commands = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_log_admin_commands", e -> sendButton(11));
		guistate.put("button:imagebutton_button_log_admin_commands", imagebutton_button_log_admin_commands);
		this.addRenderableWidget(imagebutton_button_log_admin_commands);
		// This button keeps the row spacing at offset 135 but is 139 wide instead of 208, to leave
		// room for the text field and the insert button.
		imagebutton_button_command_modification_block_limit = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 139, 22, "button_command_modification_block_limit", e -> sendButton(12));
		guistate.put("button:imagebutton_button_command_modification_block_limit", imagebutton_button_command_modification_block_limit);
		this.addRenderableWidget(imagebutton_button_command_modification_block_limit);
		// This 22 by 22 button fills leftPos + 185 to leftPos + 207 on the limit row, and sends id
		// 13.
		imagebutton_button_insert = RuleControlGuiHelper.create(this.leftPos + 185, this.topPos + 135, 22, 22, "button_insert", e -> sendButton(13));
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.addRenderableWidget(imagebutton_button_insert);
	}

	private void sendButton(int id) {
		// The same id and position go to the server and to the local call of handleButtonAction,
		// so both sides run the action.
		PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage4ButtonMessage(id, x, y, z));
		RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
