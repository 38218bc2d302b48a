/*
 * Shows the second of three pages of player rules: six toggle rows with icons whose state
 * procedures read from the world on each background draw. Navigation buttons come from the helper
 * for "player" page 2 of 3. They, like the rows, send ids through sendButton, which messages the
 * server and runs the page's handler locally. Row buttons are also stored in the menu's guistate
 * map.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlPlayerRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDisableHungerProcedure;
import forge.rulecontrol.procedures.GRReturnDoLimitedCraftingProcedure;
import forge.rulecontrol.procedures.GRReturnDrowningDamageProcedure;
import forge.rulecontrol.procedures.GRReturnFallDamageProcedure;
import forge.rulecontrol.procedures.GRReturnFireDamageProcedure;
import forge.rulecontrol.procedures.RCReturnFreezeDamageProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlPlayerRulesPage2Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage2Menu> {
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage2Menu.guistate;
	/**
	 * World and position come from the menu. The world feeds the icon procedures, and the position
	 * is attached to every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_do_limited_crafting;
	ImageButton imagebutton_button_disable_hunger;
	ImageButton imagebutton_button_drowning_damage;
	ImageButton imagebutton_button_fall_damage;
	ImageButton imagebutton_button_fire_damage;
	ImageButton imagebutton_button_freeze_damage;

	public RuleControlPlayerRulesPage2Screen(RuleControlPlayerRulesPage2Menu container, Inventory inventory, Component text) {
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
		// Tooltips go on top of the widgets after super.render. The "player" category matches the
		// rest of the page.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "player");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Page 2 of 3 here must match the numbers passed to createRulePageButtons in init.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "player", 2, 3);
		// Indices 0 to 5 correspond to the six rows created in init, from top to bottom.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnDoLimitedCraftingProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnDisableHungerProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnDrowningDamageProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, GRReturnFallDamageProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 4, GRReturnFireDamageProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 5, RCReturnFreezeDamageProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container. Other keys fall through to the default handling, as
		// there are no fields here.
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
		// Navigation buttons are added before the rule rows.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "player", 2, 3, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// This page uses ids 9 to 14. They are handled by the page 2 message class, not page 1's,
		// so the same number on different pages does not refer to the same action. Rows are 23
		// pixels apart, starting at topPos+43.
		imagebutton_button_do_limited_crafting = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_do_limited_crafting", e -> sendButton(9));
		guistate.put("button:imagebutton_button_do_limited_crafting", imagebutton_button_do_limited_crafting);
		this.addRenderableWidget(imagebutton_button_do_limited_crafting);
		imagebutton_button_disable_hunger = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_disable_hunger", e -> sendButton(10));
		guistate.put("button:imagebutton_button_disable_hunger", imagebutton_button_disable_hunger);
		this.addRenderableWidget(imagebutton_button_disable_hunger);
		imagebutton_button_drowning_damage = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_drowning_damage", e -> sendButton(11));
		guistate.put("button:imagebutton_button_drowning_damage", imagebutton_button_drowning_damage);
		this.addRenderableWidget(imagebutton_button_drowning_damage);
		imagebutton_button_fall_damage = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_fall_damage", e -> sendButton(12));
		guistate.put("button:imagebutton_button_fall_damage", imagebutton_button_fall_damage);
		this.addRenderableWidget(imagebutton_button_fall_damage);
		imagebutton_button_fire_damage = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_fire_damage", e -> sendButton(13));
		guistate.put("button:imagebutton_button_fire_damage", imagebutton_button_fire_damage);
		this.addRenderableWidget(imagebutton_button_fire_damage);
		imagebutton_button_freeze_damage = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 208, 22, "button_freeze_damage", e -> sendButton(14));
		guistate.put("button:imagebutton_button_freeze_damage", imagebutton_button_freeze_damage);
		this.addRenderableWidget(imagebutton_button_freeze_damage);
	}

	private void sendButton(int id) {
		// Server message first, then the local handler call with the client player.
		PacketDistributor.SERVER.noArg().send(new RuleControlPlayerRulesPage2ButtonMessage(id, x, y, z));
		RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
