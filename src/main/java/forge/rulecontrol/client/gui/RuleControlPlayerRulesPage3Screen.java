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
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_restore;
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
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "player");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "player", 3, 3);
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnEnablePvpProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnDoCriticalStrikesProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, RCReturnEnableEvasionProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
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
		imagebutton_button_mob_rules = RuleControlGuiHelper.create(this.leftPos - 35, this.topPos + 75, 22, 22, "button_mob_rules", e -> sendButton(0));
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.addRenderableWidget(imagebutton_button_mob_rules);
		imagebutton_button_block_rules = RuleControlGuiHelper.create(this.leftPos - 35, this.topPos + 100, 22, 22, "button_block_rules", e -> sendButton(1));
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.addRenderableWidget(imagebutton_button_block_rules);
		imagebutton_button_technical_rules = RuleControlGuiHelper.create(this.leftPos - 35, this.topPos + 125, 22, 22, "button_technical_rules", e -> sendButton(2));
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.addRenderableWidget(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = RuleControlGuiHelper.create(this.leftPos - 35, this.topPos + 150, 22, 22, "button_item_rules", e -> sendButton(3));
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.addRenderableWidget(imagebutton_button_item_rules);
		imagebutton_button_navigate_left = RuleControlGuiHelper.create(this.leftPos + 117, this.topPos + 17, 15, 16, "button_navigate_left", e -> sendButton(4));
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.addRenderableWidget(imagebutton_button_navigate_left);
		imagebutton_button_wiki = RuleControlGuiHelper.create(this.leftPos - 10, this.topPos + 190, 44, 20, "button_wiki", e -> sendButton(5));
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.addRenderableWidget(imagebutton_button_wiki);
		imagebutton_button_mod_page = RuleControlGuiHelper.create(this.leftPos + 41, this.topPos + 190, 73, 20, "button_mod_page", e -> sendButton(6));
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.addRenderableWidget(imagebutton_button_mod_page);
		imagebutton_button_restore = RuleControlGuiHelper.create(this.leftPos + 121, this.topPos + 190, 95, 20, "button_restore_all", e -> sendButton(7));
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.addRenderableWidget(imagebutton_button_restore);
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
		PacketDistributor.SERVER.noArg().send(new RuleControlPlayerRulesPage3ButtonMessage(id, x, y, z));
		RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
