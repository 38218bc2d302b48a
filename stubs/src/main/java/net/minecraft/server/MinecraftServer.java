// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		// Any key but the overworld gives null, unlike the game, which also has the nether and
		// end.
		return dimension.equals(Level.OVERWORLD) ? overworld : null;
	}
}
