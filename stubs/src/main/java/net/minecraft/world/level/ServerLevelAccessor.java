// Stand-in for Minecraft 1.20.4 / NeoForge 20.4 (the real host cannot be had here): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();
}
