package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlTechnicalRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDisableElytraMovementCheckProcedure;
import forge.rulecontrol.procedures.GRReturnEnableChatProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnSpectatorsGenerateChunksProcedure;
import forge.rulecontrol.procedures.RCReturnBlockExplosionDecayProcedure;
import forge.rulecontrol.procedures.RCReturnGlobalSoundEventsProcedure;
import forge.rulecontrol.procedures.RCReturnMobExplosionDecayProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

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

public class RuleControlTechnicalRulesPage3Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage3Menu> {
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_enable_chat;
	ImageButton imagebutton_button_global_sound_events;
	ImageButton imagebutton_button_disable_elytra_movement_check;
	ImageButton imagebutton_button_spectators_generate_chunks;
	ImageButton imagebutton_button_block_explosion_drop_decay;
	ImageButton imagebutton_button_mob_explosion_drop_decay;

	public RuleControlTechnicalRulesPage3Screen(RuleControlTechnicalRulesPage3Menu container, Inventory inventory, Component text) {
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
		if (mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 149 && mouseY < topPos + 173)
			guiGraphics.renderTooltip(font, Component.literal(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.leftPos - 46, this.topPos + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.leftPos - 10, this.topPos + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.leftPos - 37, this.topPos + 123, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.leftPos - 5, this.topPos + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), this.leftPos - 35, this.topPos + 125, 0, 0, 22, 22, 22, 22);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.leftPos + 3, this.topPos + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/page_indicator_3-4.png"), this.leftPos + 132, this.topPos + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnEnableChatProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
		if (RCReturnGlobalSoundEventsProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 90, 0, 0, 20, 20, 20, 20);
		if (GRReturnDisableElytraMovementCheckProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 113, 0, 0, 20, 20, 20, 20);
		if (GRReturnSpectatorsGenerateChunksProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 136, 0, 0, 20, 20, 20, 20);
		if (RCReturnBlockExplosionDecayProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.leftPos + 186, this.topPos + 159, 0, 0, 20, 20, 20, 20);
		if (RCReturnMobExplosionDecayProcedure.execute(world))
			guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.leftPos + 186, this.topPos + 159, 0, 0, 20, 20, 20, 20);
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
		imagebutton_button_item_rules = RuleControlImageButton.create(this.leftPos - 35, this.topPos + 150, 22, 22, "button_item_rules", e -> sendButton(3));
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.addRenderableWidget(imagebutton_button_item_rules);
		imagebutton_button_navigate_left = RuleControlImageButton.create(this.leftPos + 117, this.topPos + 17, 15, 16, "button_navigate_left", e -> sendButton(4));
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.addRenderableWidget(imagebutton_button_navigate_left);
		imagebutton_button_navigate_right = RuleControlImageButton.create(this.leftPos + 186, this.topPos + 17, 15, 16, "button_navigate_right", e -> sendButton(5));
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.addRenderableWidget(imagebutton_button_navigate_right);
		imagebutton_button_wiki = RuleControlImageButton.create(this.leftPos - 10, this.topPos + 190, 44, 20, "button_wiki", e -> sendButton(6));
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.addRenderableWidget(imagebutton_button_wiki);
		imagebutton_button_mod_page = RuleControlImageButton.create(this.leftPos + 41, this.topPos + 190, 73, 20, "button_mod_page", e -> sendButton(7));
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.addRenderableWidget(imagebutton_button_mod_page);
		imagebutton_button_restore = RuleControlImageButton.create(this.leftPos + 121, this.topPos + 190, 95, 20, "button_restore_all", e -> sendButton(8));
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.addRenderableWidget(imagebutton_button_restore);
		imagebutton_button_enable_chat = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_enable_chat", e -> sendButton(9));
		guistate.put("button:imagebutton_button_enable_chat", imagebutton_button_enable_chat);
		this.addRenderableWidget(imagebutton_button_enable_chat);
		imagebutton_button_global_sound_events = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_global_sound_events", e -> sendButton(10));
		guistate.put("button:imagebutton_button_global_sound_events", imagebutton_button_global_sound_events);
		this.addRenderableWidget(imagebutton_button_global_sound_events);
		imagebutton_button_disable_elytra_movement_check = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_disable_elytra_movement_check", e -> sendButton(11));
		guistate.put("button:imagebutton_button_disable_elytra_movement_check", imagebutton_button_disable_elytra_movement_check);
		this.addRenderableWidget(imagebutton_button_disable_elytra_movement_check);
		imagebutton_button_spectators_generate_chunks = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_spectators_generate_chunks", e -> sendButton(12));
		guistate.put("button:imagebutton_button_spectators_generate_chunks", imagebutton_button_spectators_generate_chunks);
		this.addRenderableWidget(imagebutton_button_spectators_generate_chunks);
		imagebutton_button_block_explosion_drop_decay = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_block_explosion_drop_decay", e -> sendButton(13));
		guistate.put("button:imagebutton_button_block_explosion_drop_decay", imagebutton_button_block_explosion_drop_decay);
		this.addRenderableWidget(imagebutton_button_block_explosion_drop_decay);
		imagebutton_button_mob_explosion_drop_decay = RuleControlImageButton.create(this.leftPos - 1, this.topPos + 158, 208, 22, "button_mob_explosion_drop_decay", e -> sendButton(14));
		guistate.put("button:imagebutton_button_mob_explosion_drop_decay", imagebutton_button_mob_explosion_drop_decay);
		this.addRenderableWidget(imagebutton_button_mob_explosion_drop_decay);
	}

	private void sendButton(int id) {
		PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage3ButtonMessage(id, x, y, z));
		RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
