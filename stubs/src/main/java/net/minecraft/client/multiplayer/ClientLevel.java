// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public boolean isClientSide() {
		return true;
	}

	@Override
	public String toString() {
		return "ClientLevel";
	}
}
