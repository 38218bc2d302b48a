// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.client.gui;

public class Font {
	/**
	 * Every char counts as 6 px, formatting codes too; Minecraft sums glyph widths.
	 */
	public int width(String text) {
		return text.length() * 6;
	}
}
