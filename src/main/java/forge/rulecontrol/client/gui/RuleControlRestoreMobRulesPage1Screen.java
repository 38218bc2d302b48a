/*
 * Client-side container screen for a restore page. It renders a panel texture and a centred
 * translated title, and installs the buttons built by RuleControlGuiHelper.createRestoreButtons. A
 * press calls sendButton, which sends a RuleControlRestoreMobRulesPage1ButtonMessage with the id
 * and the menu's coordinates to the server, and then invokes the same handler on the client.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlRestoreMobRulesPage1ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlRestoreMobRulesPage1Screen extends AbstractContainerScreen<RuleControlRestoreMobRulesPage1Menu> {
	/**
	 * This static field holds the menu's map, so one map is shared by every instance of this
	 * screen and by the helper that builds the buttons.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreMobRulesPage1Menu.guistate;
	private final int x, y, z;
	private final Player entity;

	public RuleControlRestoreMobRulesPage1Screen(RuleControlRestoreMobRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 205;
		// These values feed the centring done in the base class's init, which is why they are set
		// in the constructor. With a 640-wide window, leftPos = (640 - 205) / 2 = 217.
		this.imageHeight = 240;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel is 21 pixels wider than the 205-wide image, so starting it at leftPos - 10
		// leaves a 10-pixel overhang on the left and an 11-pixel overhang on the right.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/restore_panel.png"), this.leftPos - 10, this.topPos + 60, 0, 0, 226, 110, 226, 110);
		RenderSystem.disableBlend();
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		Component label = Component.translatable("gui.rule_control.rule_control_restore_mob_rules_page_1.label_restore");
		// Label coordinates are local to the image. A 53-pixel label is drawn at x = (205 - 53) /
		// 2 = 76, and its row at y = 100 falls within the panel, which covers 60 to 170.
		guiGraphics.drawString(this.font, label, (this.imageWidth - this.font.width(label.getString())) / 2, 100, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		for (ImageButton button : RuleControlGuiHelper.createRestoreButtons(this.leftPos, this.topPos, guistate, this::sendButton))
			this.addRenderableWidget(button);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControlRestoreMobRulesPage1ButtonMessage(id, x, y, z));
		// This local call mirrors the server-side handling of the packet just sent, using the
		// client's player.
		RuleControlRestoreMobRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
