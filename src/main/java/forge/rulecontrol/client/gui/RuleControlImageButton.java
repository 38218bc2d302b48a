package forge.rulecontrol.client.gui;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class RuleControlImageButton {
	public static ImageButton create(int x, int y, int width, int height, String texture, Button.OnPress onPress) {
		return new ImageButton(x, y, width, height, new WidgetSprites(new ResourceLocation("rule_control:textures/screens/" + texture + ".png"), new ResourceLocation("rule_control:textures/screens/" + texture + "_hover.png")), onPress) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
	}

	public static EditBox editBox(Font font, int x, int y, int width, int height, String hintKey) {
		EditBox editBox = new EditBox(font, x, y, width, height, Component.translatable(hintKey)) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				setSuggestion(getValue().isEmpty() ? Component.translatable(hintKey).getString() : null);
			}

			@Override
			public void moveCursorTo(int pos, boolean b) {
				super.moveCursorTo(pos, b);
				setSuggestion(getValue().isEmpty() ? Component.translatable(hintKey).getString() : null);
			}
		};
		editBox.setMaxLength(32767);
		editBox.setSuggestion(Component.translatable(hintKey).getString());
		return editBox;
	}
}
