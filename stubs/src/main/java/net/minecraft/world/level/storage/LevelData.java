// Stand-in for Minecraft 1.20.4 / NeoForge 20.4 (the real host cannot be had here): only what the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	public long dayTime;

	public GameRules getGameRules() {
		return gameRules;
	}
}
