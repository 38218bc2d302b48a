/*
 * Shows a password prompt: one text field and an unlock button drawn over a panel texture, with a
 * status line whose text RCReturnUnlockGuiProcedure supplies on each frame. Clicking unlock calls
 * sendButton with id 0. That call sends a message to the server and also runs the same handler
 * locally, using the block position copied from the menu. The field and button are stored in the
 * menu's static guistate map, so other code can reach the field's text by its key.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlInsertPasswordButtonMessage;
import forge.rulecontrol.procedures.RCReturnUnlockGuiProcedure;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlInsertPasswordScreen extends AbstractContainerScreen<RuleControlInsertPasswordMenu> {
	/**
	 * This is the menu's own static map object, not a copy. Entries put here can be seen through
	 * the menu class and stay there after the screen closes, until the next init overwrites them.
	 */
	private final static HashMap<String, Object> guistate = RuleControlInsertPasswordMenu.guistate;
	private final int x, y, z;
	private final Player entity;
	EditBox RCDecryptionField;
	ImageButton imagebutton_button_unlock;

	public RuleControlInsertPasswordScreen(RuleControlInsertPasswordMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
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
		// The field is registered with addWidget rather than addRenderableWidget, so super.render
		// does not draw it. This call is what makes it visible, and it runs after super.render so
		// the field lands on top of the panel.
		RCDecryptionField.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 226x110 texture at its own size. It is 21 pixels wider than the
		// 205-pixel image area, so the shift of 10 to the left roughly centres it.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/password_panel.png"), this.leftPos - 10, this.topPos + 60, 0, 0, 226, 110, 226, 110);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the client player instead of using the default
		// key handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus it receives every other key and its result is returned. Keys
		// that the container screen would otherwise act on are therefore used for typing.
		if (RCDecryptionField.isFocused())
			return RCDecryptionField.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel corner, because the container screen
		// translates to leftPos/topPos before drawing labels. The text is fetched again on every
		// frame.
		guiGraphics.drawString(this.font, RCReturnUnlockGuiProcedure.execute(), 144, 111, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		RCDecryptionField = RuleControlGuiHelper.editBox(this.font, this.leftPos + 8, this.topPos + 105, 120, 20, "gui.rule_control.rule_control_insert_password.RCDecryptionField");
		guistate.put("text:RCDecryptionField", RCDecryptionField);
		this.addWidget(this.RCDecryptionField);
		imagebutton_button_unlock = RuleControlGuiHelper.create(this.leftPos + 136, this.topPos + 105, 60, 20, "button_unlock", e -> sendButton(0));
		guistate.put("button:imagebutton_button_unlock", imagebutton_button_unlock);
		this.addRenderableWidget(imagebutton_button_unlock);
	}

	private void sendButton(int id) {
		// The message carries the id and position to the server. The same handler is then called
		// directly with the local player, so the action runs on both sides.
		PacketDistributor.SERVER.noArg().send(new RuleControlInsertPasswordButtonMessage(id, x, y, z));
		RuleControlInsertPasswordButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
