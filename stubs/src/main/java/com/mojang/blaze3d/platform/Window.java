// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package com.mojang.blaze3d.platform;

public class Window {
	public int getGuiScaledWidth() {
		return 427;
	}

	public int getGuiScaledHeight() {
		return 240;
	}
}
