/*
 * Shows the third of four technical rule pages as six toggle rows: chat, global sound events, the
 * elytra movement check, spectator chunk generation, and block and mob explosion drop decay. Each
 * row pairs a status icon, read from the world every frame, with a full-width button. The shared
 * page buttons come from RuleControlGuiHelper, and both they and the rows route clicks through
 * sendButton. sendButton forwards the id and the menu's block position to the page's button
 * message on the server and also runs that message's handler on the client.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlTechnicalRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDisableElytraMovementCheckProcedure;
import forge.rulecontrol.procedures.GRReturnEnableChatProcedure;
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
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlTechnicalRulesPage3Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage3Menu> {
	/**
	 * This is the menu's static map, shared by every instance of this screen. The entries written
	 * in init replace earlier ones under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage3Menu.guistate;
	/**
	 * The constructor fills these once from the menu, and the icon procedures and sendButton read
	 * them.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are assigned only in init. The same objects are also placed in guistate.
	 */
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
		// leftPos and topPos are derived from this size in super.init. All row and icon positions
		// are offsets from them.
		this.imageWidth = 205;
		this.imageHeight = 240;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The category tooltips come last so they draw above both the widgets and the item
		// tooltip.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "technical");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The technical category is drawn with the values 3 and 4. The other technical pages
		// differ only in the first of these values.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "technical", 3, 4);
		// Icon slot 0 belongs to the first row at topPos + 43, and each following slot matches the
		// next row. The procedures are queried every frame, so a toggle shows up without
		// rebuilding the screen.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnEnableChatProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, RCReturnGlobalSoundEventsProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnDisableElytraMovementCheckProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, GRReturnSpectatorsGenerateChunksProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 4, RCReturnBlockExplosionDecayProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 5, RCReturnMobExplosionDecayProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// On GLFW key code 256 (Escape), the player's container is closed and the key is reported
		// as handled.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * This is empty, so no title or inventory label is drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The page buttons come first, so the rule rows are added after them in the widget list.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "technical", 3, 4, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// On this page the row ids run from 9 for the first row to 14 for the last, while pages 1
		// and 4 start their rows at 8. Any change to these ids has to match the page's button
		// message.
		imagebutton_button_enable_chat = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_enable_chat", e -> sendButton(9));
		// The key is the widget's name with a button: prefix, matching the pattern used on the
		// other rule pages.
		guistate.put("button:imagebutton_button_enable_chat", imagebutton_button_enable_chat);
		this.addRenderableWidget(imagebutton_button_enable_chat);
		imagebutton_button_global_sound_events = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_global_sound_events", e -> sendButton(10));
		guistate.put("button:imagebutton_button_global_sound_events", imagebutton_button_global_sound_events);
		this.addRenderableWidget(imagebutton_button_global_sound_events);
		imagebutton_button_disable_elytra_movement_check = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_disable_elytra_movement_check", e -> sendButton(11));
		guistate.put("button:imagebutton_button_disable_elytra_movement_check", imagebutton_button_disable_elytra_movement_check);
		this.addRenderableWidget(imagebutton_button_disable_elytra_movement_check);
		// The fourth row sits at 43 + 3 × 23 = 112, and the sixth ends at 158 + 22 = 180.
		imagebutton_button_spectators_generate_chunks = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_spectators_generate_chunks", e -> sendButton(12));
		guistate.put("button:imagebutton_button_spectators_generate_chunks", imagebutton_button_spectators_generate_chunks);
		this.addRenderableWidget(imagebutton_button_spectators_generate_chunks);
		imagebutton_button_block_explosion_drop_decay = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_block_explosion_drop_decay", e -> sendButton(13));
		guistate.put("button:imagebutton_button_block_explosion_drop_decay", imagebutton_button_block_explosion_drop_decay);
		this.addRenderableWidget(imagebutton_button_block_explosion_drop_decay);
		imagebutton_button_mob_explosion_drop_decay = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 208, 22, "button_mob_explosion_drop_decay", e -> sendButton(14));
		guistate.put("button:imagebutton_button_mob_explosion_drop_decay", imagebutton_button_mob_explosion_drop_decay);
		this.addRenderableWidget(imagebutton_button_mob_explosion_drop_decay);
	}

	private void sendButton(int id) {
		// The action runs twice: once on the server when the message arrives, and once here with
		// the client-side player.
		PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage3ButtonMessage(id, x, y, z));
		RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
