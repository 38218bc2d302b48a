/*
 * Shows the last of three pages of player rules: three toggle rows whose icons are refreshed from
 * the world on each background draw. Navigation buttons come from the helper for "player" page 3
 * of 3. They and the rows pass ids to sendButton, which messages the server and runs the page 3
 * handler locally. Row buttons are stored in the menu's guistate map as well.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlPlayerRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDoCriticalStrikesProcedure;
import forge.rulecontrol.procedures.GRReturnEnablePvpProcedure;
import forge.rulecontrol.procedures.RCReturnEnableEvasionProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlPlayerRulesPage3Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage3Menu> {
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_enable_pvp;
	ImageButton imagebutton_button_do_critical_strikes;
	ImageButton imagebutton_button_enable_evasion;

	public RuleControlPlayerRulesPage3Screen(RuleControlPlayerRulesPage3Menu container, Inventory inventory, Component text) {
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
		// super.render draws the background, widgets and labels before the tooltips are layered on
		// top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "player");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Page 3 of 3 matches the arguments given to createRulePageButtons in init.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "player", 3, 3);
		// Only icon indices 0 to 2 are drawn, matching the three rows. The lower row positions
		// stay empty.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnEnablePvpProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnDoCriticalStrikesProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, RCReturnEnableEvasionProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container. Other keys use the default handling.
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
		// Navigation buttons are added first, ahead of the three rule rows.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "player", 3, 3, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// Ids 8, 9 and 10 go to the page 3 message handler. The rows are at topPos+43, +66 and
		// +89.
		imagebutton_button_enable_pvp = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_enable_pvp", e -> sendButton(8));
		guistate.put("button:imagebutton_button_enable_pvp", imagebutton_button_enable_pvp);
		this.addRenderableWidget(imagebutton_button_enable_pvp);
		imagebutton_button_do_critical_strikes = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_do_critical_strikes", e -> sendButton(9));
		guistate.put("button:imagebutton_button_do_critical_strikes", imagebutton_button_do_critical_strikes);
		this.addRenderableWidget(imagebutton_button_do_critical_strikes);
		imagebutton_button_enable_evasion = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_enable_evasion", e -> sendButton(10));
		guistate.put("button:imagebutton_button_enable_evasion", imagebutton_button_enable_evasion);
		this.addRenderableWidget(imagebutton_button_enable_evasion);
	}

	private void sendButton(int id) {
		// Sends the id to the server, then applies it locally through the same handler.
		PacketDistributor.SERVER.noArg().send(new RuleControlPlayerRulesPage3ButtonMessage(id, x, y, z));
		RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
