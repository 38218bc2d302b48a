/*
 * Shows the first of four pages of technical game rules as six rows. Each row has a status icon
 * read from the world and a wide button that sends a numbered action. init first adds the shared
 * page buttons from RuleControlGuiHelper, then adds the six rule rows, which send ids 8 through
 * 13. Every frame, renderBg redraws the page and asks one procedure per rule for its current
 * value. Each click goes through sendButton, which sends the id and the menu's block position to
 * the server and runs the same handler locally.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.network.RuleControlTechnicalRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnAnnounceAdvancementsProcedure;
import forge.rulecontrol.procedures.GRReturnDoDaylightCycleProcedure;
import forge.rulecontrol.procedures.GRReturnDoFireTickProcedure;
import forge.rulecontrol.procedures.GRReturnDoWeatherCycleProcedure;
import forge.rulecontrol.procedures.GRReturnShowCoordinatesProcedure;
import forge.rulecontrol.procedures.GRReturnShowWorldTimeProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RuleControlTechnicalRulesPage1Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage1Menu> {
	/**
	 * This is a static map shared with the menu class. Each init overwrites this page's button
	 * entries, so after the screen is rebuilt the map holds the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage1Menu.guistate;
	/**
	 * Level, position and player are copied from the menu once, in the constructor. Every icon
	 * lookup and every button send uses these copies.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These row buttons are assigned only in init. Each one is also stored in guistate under a key
	 * made from the same name with a button: prefix.
	 */
	ImageButton imagebutton_button_do_daylight_cycle;
	ImageButton imagebutton_button_do_weather_cycle;
	ImageButton imagebutton_button_do_fire_tick;
	ImageButton imagebutton_button_show_world_time;
	ImageButton imagebutton_button_show_coordinates;
	ImageButton imagebutton_button_announce_advancements;

	public RuleControlTechnicalRulesPage1Screen(RuleControlTechnicalRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init centres the screen from this 205 by 240 size to get leftPos and topPos. Every
		// widget and icon offset below is measured from those two values.
		this.imageWidth = 205;
		this.imageHeight = 240;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Item tooltips are drawn first. The helper then draws the technical category tooltips on
		// top, using the same origin as the buttons.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		RuleControlGuiHelper.renderCategoryTooltips(guiGraphics, font, mouseX, mouseY, leftPos, topPos, "technical");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the page argument changes between pages: this page passes 1 and 4, page 3 passes 3
		// and 4, and page 4 passes 4 and 4.
		RuleControlGuiHelper.renderRulePage(guiGraphics, leftPos, topPos, "technical", 1, 4);
		// Icon indices 0 to 5 follow the same order as the rule rows added in init. Each procedure
		// is queried on every frame, so an icon changes as soon as the value it reads changes.
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 0, GRReturnDoDaylightCycleProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 1, GRReturnDoWeatherCycleProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 2, GRReturnDoFireTickProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 3, GRReturnShowWorldTimeProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 4, GRReturnShowCoordinatesProcedure.execute(world));
		RuleControlGuiHelper.renderRuleIcon(guiGraphics, leftPos, topPos, 5, GRReturnAnnounceAdvancementsProcedure.execute(world));
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW key code for Escape. Closing through the player closes the container
		// menu as well as the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * This is left empty so the default title and inventory labels of a container screen are not
	 * drawn over the rule rows.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The helper's page buttons and the rule rows 8 to 13 share one id space in
		// RuleControlTechnicalRulesPage1ButtonMessage, because both click through sendButton.
		for (ImageButton button : RuleControlGuiHelper.createRulePageButtons(this.leftPos, this.topPos, "technical", 1, 4, guistate, this::sendButton))
			this.addRenderableWidget(button);
		// Rows start at topPos + 43 and are 23 pixels apart. Each row is 22 pixels high, so one
		// pixel separates neighbours. The fourth row sits at 43 + 3 × 23 = 112.
		imagebutton_button_do_daylight_cycle = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 43, 208, 22, "button_do_daylight_cycle", e -> sendButton(8));
		guistate.put("button:imagebutton_button_do_daylight_cycle", imagebutton_button_do_daylight_cycle);
		this.addRenderableWidget(imagebutton_button_do_daylight_cycle);
		imagebutton_button_do_weather_cycle = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 66, 208, 22, "button_do_weather_cycle", e -> sendButton(9));
		guistate.put("button:imagebutton_button_do_weather_cycle", imagebutton_button_do_weather_cycle);
		this.addRenderableWidget(imagebutton_button_do_weather_cycle);
		imagebutton_button_do_fire_tick = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 89, 208, 22, "button_do_fire_tick", e -> sendButton(10));
		guistate.put("button:imagebutton_button_do_fire_tick", imagebutton_button_do_fire_tick);
		this.addRenderableWidget(imagebutton_button_do_fire_tick);
		imagebutton_button_show_world_time = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 112, 208, 22, "button_show_world_time", e -> sendButton(11));
		guistate.put("button:imagebutton_button_show_world_time", imagebutton_button_show_world_time);
		this.addRenderableWidget(imagebutton_button_show_world_time);
		imagebutton_button_show_coordinates = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 135, 208, 22, "button_show_coordinates", e -> sendButton(12));
		guistate.put("button:imagebutton_button_show_coordinates", imagebutton_button_show_coordinates);
		this.addRenderableWidget(imagebutton_button_show_coordinates);
		imagebutton_button_announce_advancements = RuleControlGuiHelper.create(this.leftPos - 1, this.topPos + 158, 208, 22, "button_announce_advancements", e -> sendButton(13));
		guistate.put("button:imagebutton_button_announce_advancements", imagebutton_button_announce_advancements);
		this.addRenderableWidget(imagebutton_button_announce_advancements);
	}

	private void sendButton(int id) {
		// The message carries only the id and the block position. The server resolves the player
		// from its own connection context.
		PacketDistributor.SERVER.noArg().send(new RuleControlTechnicalRulesPage1ButtonMessage(id, x, y, z));
		RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
