// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData getLevelData();

	MinecraftServer getServer();

	boolean isClientSide();

	default long dayTime() {
		return getLevelData().getDayTime();
	}
}
