/*
 * Client screen for the last page of the block rules. It shows one boolean rule with an icon, plus
 * a numeric rule entered through a text field followed by an insert button. It adds the shared
 * buttons, registers the field and buttons in the shared guistate map, and routes every click
 * through sendButton to the server and the local handler. The edit box is drawn and fed keys
 * manually, because it is registered only as an input widget.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlBlockRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCreeperFireworkProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;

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

public class RuleControlBlockRulesPage3Screen extends AbstractContainerScreen<RuleControlBlockRulesPage3Menu> {
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Field for the max command chain length value. It is assigned in init and used by render and
	 * keyPressed afterwards.
	 */
	EditBox GameRuleMaxCommandChainLength;
	ImageButton imagebutton_button_creeper_firework;
	ImageButton imagebutton_button_max_command_chain_length;
	ImageButton imagebutton_button_insert;

	public RuleControlBlockRulesPage3Screen(RuleControlBlockRulesPage3Menu container, Inventory inventory, Component text) {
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
		// Drawn explicitly, since addWidget does not make the box renderable.
		GameRuleMaxCommandChainLength.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "block");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// As the last page (3 of 3), the right arrow is shown greyed and no right-arrow button is
		// created.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "block", 3, 3);
		// Only row 0 has an icon. Row 1 holds the numeric field, so no boolean icon is drawn
		// there.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnCreeperFireworkProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box takes all remaining keys; key code 256 is handled above and still closes
		// the screen.
		if (GameRuleMaxCommandChainLength.isFocused())
			return GameRuleMaxCommandChainLength.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Placed at topPos + 68, beside the label button on row 1 (topPos + 66).
		GameRuleMaxCommandChainLength = RuleControlGuiHelper.editBox(this.font, this.leftPos + 140, this.topPos + 68, 43, 18, "gui.rule_control.rule_control_block_rules_page_3.GameRuleMaxCommandChainLength");
		guistate.put("text:GameRuleMaxCommandChainLength", GameRuleMaxCommandChainLength);
		this.addWidget(this.GameRuleMaxCommandChainLength);
		// On the last page there is a left arrow but no right one: categories 0 to 3, left 4, wiki
		// 5, mod page 6, restore 7. The page buttons therefore start at 8.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "block", 3, 3, guistate, this::sendButton))
			this.addRenderableWidget(button);
		imagebutton_button_creeper_firework = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_creeper_firework", e -> sendButton(8));
		guistate.put("button:imagebutton_button_creeper_firework", imagebutton_button_creeper_firework);
		this.addRenderableWidget(imagebutton_button_creeper_firework);
		imagebutton_button_max_command_chain_length = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 139, 22, "button_max_command_chain_length", e -> sendButton(9));
		guistate.put("button:imagebutton_button_max_command_chain_length", imagebutton_button_max_command_chain_length);
		this.addRenderableWidget(imagebutton_button_max_command_chain_length);
		// The insert button gets id 10 and shares row 1 with the field and its label button.
		imagebutton_button_insert = RuleControlGuiHelper.create(this.leftPos + 185, this.topPos + 66, 22, 22, "button_insert", e -> sendButton(10));
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.addRenderableWidget(imagebutton_button_insert);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControlBlockRulesPage3ButtonMessage(id, x, y, z));
		// Runs the handler locally as well as on the server.
		RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
