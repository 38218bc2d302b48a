/*
 * Shared drawing and widget factories for the rule screens. Textures are resolved by name under
 * the mod's screens folder. Category order is fixed by one list, which sets the vertical slot for
 * each category's side button, selector and tooltip, and buttons are numbered by the order in
 * which they are added. createRulePageButtons builds the common controls for a page, and screens
 * then append their own rule buttons, which must continue the id sequence it used.
 */
package forge.rulecontrol.client.gui;

import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.IntConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class RuleControlGuiHelper {
	/**
	 * The hovered texture is the base name plus "_hover". The overridden renderWidget stretches
	 * the whole chosen texture over the button's width and height, instead of using sprite atlas
	 * drawing.
	 */
	public static ImageButton create(int x, int y, int width, int height, String texture, Button.OnPress onPress) {
		return new ImageButton(x, y, width, height, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/" + texture + ".png"), new ResourceLocation("rule_control:textures/screens/" + texture + "_hover.png")), onPress) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
	}

	/**
	 * Builds a text field that shows the translated hint as a grey suggestion only while it is
	 * empty.
	 */
	public static EditBox editBox(Font font, int x, int y, int width, int height, String hintKey) {
		EditBox editBox = new EditBox(font, x, y, width, height, Component.translatable(hintKey)) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				// Re-evaluated after every insert, and again after every cursor move below (which
				// also follows deletions), so the hint returns once the text is cleared.
				setSuggestion(getValue().isEmpty() ? Component.translatable(hintKey).getString() : null);
			}

			@Override
			public void moveCursorTo(int pos, boolean b) {
				super.moveCursorTo(pos, b);
				setSuggestion(getValue().isEmpty() ? Component.translatable(hintKey).getString() : null);
			}
		};
		// 32767 is set as the maximum input length, and the hint is shown at creation because the
		// box starts empty.
		editBox.setMaxLength(32767);
		editBox.setSuggestion(Component.translatable(hintKey).getString());
		return editBox;
	}

	/**
	 * The order here fixes each category's slot: index i is drawn at topPos + 50 + 25 * i. The
	 * tooltip array in renderCategoryTooltips must follow the same order.
	 */
	private static final List<String> CATEGORIES = List.of("player", "mob", "block", "technical", "item");

	private static void blit(GuiGraphics guiGraphics, String texture, int x, int y, int width, int height) {
		// Draws the whole texture at its given size, with the region matching the full texture.
		guiGraphics.blit(new ResourceLocation("rule_control:textures/screens/" + texture + ".png"), x, y, 0, 0, width, height, width, height);
	}

	public static void renderRulePage(GuiGraphics guiGraphics, int leftPos, int topPos, String category, int page, int pages) {
		// Example: "block" has index 2, so categoryY = topPos + 100, and the selector frame is
		// drawn 2 pixels higher and wider around that button.
		int categoryY = topPos + 50 + 25 * CATEGORIES.indexOf(category);
		blit(guiGraphics, "main_side_panel", leftPos - 46, topPos + 39, 36, 144);
		blit(guiGraphics, "main_center_panel", leftPos - 10, topPos + 34, 226, 155);
		blit(guiGraphics, "category_selector", leftPos - 37, categoryY - 2, 26, 26);
		blit(guiGraphics, "main_top_panel", leftPos - 5, topPos + 8, 215, 26);
		blit(guiGraphics, "button_" + category + "_rules", leftPos - 35, categoryY, 22, 22);
		blit(guiGraphics, "text_" + category + "_gamerules", leftPos + 3, topPos + 16, 114, 18);
		// The indicator texture name encodes both numbers, for example "page_indicator_2-3".
		blit(guiGraphics, "page_indicator_" + page + "-" + pages, leftPos + 132, topPos + 17, 54, 16);
		// The greyed arrows are drawn exactly where createRulePageButtons leaves out the live
		// arrow buttons.
		if (page == 1)
			blit(guiGraphics, "button_navigate_left_off", leftPos + 117, topPos + 17, 15, 16);
		if (page == pages)
			blit(guiGraphics, "button_navigate_right_off", leftPos + 186, topPos + 17, 15, 16);
	}

	public static void renderRuleIcon(GuiGraphics guiGraphics, int leftPos, int topPos, int row, boolean value) {
		// The false icon is always drawn first, and the true icon is drawn over it at the same
		// spot when value holds.
		blit(guiGraphics, "icon_logic_gamerule_false", leftPos + 186, topPos + 44 + 23 * row, 20, 20);
		if (value)
			blit(guiGraphics, "icon_logic_gamerule_true", leftPos + 186, topPos + 44 + 23 * row, 20, 20);
	}

	public static void renderCategoryTooltips(GuiGraphics guiGraphics, Font font, int mouseX, int mouseY, int leftPos, int topPos, String category) {
		// These strings are fetched on every call, once per frame.
		String[] tooltips = {GRReturnPlayerGamerulesCategoryProcedure.execute(), GRReturnMobGamerulesCategoryProcedure.execute(), GRReturnBlockGamerulesCategoryProcedure.execute(),
				GRReturnTechnicalGamerulesCategoryProcedure.execute(), GRReturnItemGamerulesCategoryProcedure.execute()};
		for (int i = 0; i < tooltips.length; i++) {
			// The current category gets no tooltip. Example: i = 1 reacts only when mouseY is
			// strictly between topPos + 75 and topPos + 97, and mouseX is strictly between leftPos
			// - 36 and leftPos - 12.
			if (i != CATEGORIES.indexOf(category) && mouseX > leftPos - 36 && mouseX < leftPos - 12 && mouseY > topPos + 49 + 25 * i && mouseY < topPos + 73 + 25 * i)
				guiGraphics.renderTooltip(font, Component.literal(tooltips[i]), mouseX, mouseY);
		}
	}

	/**
	 * Ids are assigned in the order buttons are added: the other categories first, then the arrows
	 * that apply, then wiki, mod page and restore. A screen's own buttons must therefore start at
	 * the returned list's size.
	 */
	public static List<ImageButton> createRulePageButtons(int leftPos, int topPos, String category, int page, int pages, HashMap<String, Object> guistate, IntConsumer sendButton) {
		List<ImageButton> buttons = new ArrayList<>();
		for (String other : CATEGORIES) {
			if (!other.equals(category))
				addButton(buttons, guistate, sendButton, "button_" + other + "_rules", "button_" + other + "_rules", leftPos - 35, topPos + 50 + 25 * CATEGORIES.indexOf(other), 22, 22);
		}
		if (page > 1)
			addButton(buttons, guistate, sendButton, "button_navigate_left", "button_navigate_left", leftPos + 117, topPos + 17, 15, 16);
		if (page < pages)
			addButton(buttons, guistate, sendButton, "button_navigate_right", "button_navigate_right", leftPos + 186, topPos + 17, 15, 16);
		addButton(buttons, guistate, sendButton, "button_wiki", "button_wiki", leftPos - 10, topPos + 190, 44, 20);
		addButton(buttons, guistate, sendButton, "button_mod_page", "button_mod_page", leftPos + 41, topPos + 190, 73, 20);
		// This button is registered under the name "button_restore" but drawn with the
		// "button_restore_all" texture.
		addButton(buttons, guistate, sendButton, "button_restore", "button_restore_all", leftPos + 121, topPos + 190, 95, 20);
		return buttons;
	}

	private static void addButton(List<ImageButton> buttons, HashMap<String, Object> guistate, IntConsumer sendButton, String name, String texture, int x, int y, int width, int height) {
		// The id is the button's index in this list, captured before the add. Ids restart at 0 for
		// each new list.
		int id = buttons.size();
		ImageButton button = create(x, y, width, height, texture, e -> sendButton.accept(id));
		// Stored under "button:imagebutton_" + name, so a later button with the same name replaces
		// the earlier entry.
		guistate.put("button:imagebutton_" + name, button);
		buttons.add(button);
	}

	/**
	 * Builds a separate set of three buttons, numbered 0 (restore), 1 (back) and 2 (restore all).
	 */
	public static List<ImageButton> createRestoreButtons(int leftPos, int topPos, HashMap<String, Object> guistate, IntConsumer sendButton) {
		List<ImageButton> buttons = new ArrayList<>();
		addButton(buttons, guistate, sendButton, "button_restore", "button_restore", leftPos - 6, topPos + 140, 60, 20);
		addButton(buttons, guistate, sendButton, "button_back", "button_back", leftPos + 56, topPos + 140, 60, 20);
		addButton(buttons, guistate, sendButton, "button_restore_all", "button_restore_all", leftPos + 118, topPos + 140, 95, 20);
		return buttons;
	}
}
