// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/**
	 * Records each draw as a text line instead of rendering; the real class draws to the screen.
	 */
	public final List<String> lines = new ArrayList<>();
	private int dx, dy;

	public void translate(int x, int y) {
		dx += x;
		dy += y;
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String asset = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		lines.add("blit " + texture + " " + (x + dx) + " " + (y + dy) + (Thread.currentThread().getContextClassLoader().getResource(asset) == null ? " MISSING" : ""));
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add("text " + text.replaceAll("\u00A7.", "") + " " + (x + dx) + " " + (y + dy));
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		return drawString(font, text.getString(), x, y, color, shadow);
	}

	public void renderTooltip(Font font, Component text, int x, int y) {
		lines.add("tooltip " + text.getString().replaceAll("\u00A7.", ""));
	}
}
