package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControItemRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnManualItemDropProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalItemDespawnProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControItemRulesPage1Screen extends AbstractContainerScreen<RuleControItemRulesPage1Menu> {
	private final static HashMap<String, Object> guistate = RuleControItemRulesPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_manual_item_drop;
	ImageButton imagebutton_button_natural_item_despawn;

	public RuleControItemRulesPage1Screen(RuleControItemRulesPage1Menu container, Inventory inventory, Component text) {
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
		if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 49 && mouseY < topPos + 73)
			guiGraphics.renderTooltip(font, Component.literal(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 74 && mouseY < topPos + 98)
			guiGraphics.renderTooltip(font, Component.literal(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 99 && mouseY < topPos + 123)
			guiGraphics.renderTooltip(font, Component.literal(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 124 && mouseY < topPos + 148)
			guiGraphics.renderTooltip(font, Component.literal(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.leftPos - 46, this.topPos + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.leftPos - 10, this.topPos + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.leftPos - 37, this.topPos + 148, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.leftPos - 5, this.topPos + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_item_rules.png"), this.leftPos - 35, this.topPos + 150, 0, 0, 22, 22, 22, 22);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/text_item_gamerules.png"), this.leftPos + 3, this.topPos + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/page_indicator_1-1.png"), this.leftPos + 132, this.topPos + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"), this.leftPos + 117, this.topPos + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"), this.leftPos + 186, this.topPos + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnManualItemDropProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnNaturalItemDespawnProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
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
		imagebutton_button_player_rules = RuleControlImageButton.create(this.leftPos - 35, this.topPos + 50, 22, 22, "button_player_rules", e -> sendButton(0));
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.addRenderableWidget(imagebutton_button_player_rules);
		imagebutton_button_mob_rules = RuleControlImageButton.create(this.leftPos - 35, this.topPos + 75, 22, 22, "button_mob_rules", e -> sendButton(1));
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.addRenderableWidget(imagebutton_button_mob_rules);
		imagebutton_button_block_rules = RuleControlImageButton.create(this.leftPos - 35, this.topPos + 100, 22, 22, "button_block_rules", e -> sendButton(2));
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.addRenderableWidget(imagebutton_button_block_rules);
		imagebutton_button_technical_rules = RuleControlImageButton.create(this.leftPos - 35, this.topPos + 125, 22, 22, "button_technical_rules", e -> sendButton(3));
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.addRenderableWidget(imagebutton_button_technical_rules);
		imagebutton_button_wiki = RuleControlImageButton.create(this.leftPos - 10, this.topPos + 190, 44, 20, "button_wiki", e -> sendButton(4));
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.addRenderableWidget(imagebutton_button_wiki);
		imagebutton_button_mod_page = RuleControlImageButton.create(this.leftPos + 41, this.topPos + 190, 73, 20, "button_mod_page", e -> sendButton(5));
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.addRenderableWidget(imagebutton_button_mod_page);
		imagebutton_button_restore = RuleControlImageButton.create(this.leftPos + 121, this.topPos + 190, 95, 20, "button_restore_all", e -> sendButton(6));
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.addRenderableWidget(imagebutton_button_restore);
		imagebutton_button_manual_item_drop = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_manual_item_drop", e -> sendButton(7));
		guistate.put("button:imagebutton_button_manual_item_drop", imagebutton_button_manual_item_drop);
		this.addRenderableWidget(imagebutton_button_manual_item_drop);
		imagebutton_button_natural_item_despawn = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_natural_item_despawn", e -> sendButton(8));
		guistate.put("button:imagebutton_button_natural_item_despawn", imagebutton_button_natural_item_despawn);
		this.addRenderableWidget(imagebutton_button_natural_item_despawn);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControItemRulesPage1ButtonMessage(id, x, y, z));
		RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
