// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.standin.Host;

public class ClientPacketListener {
	public PlayerInfo getPlayerInfo(UUID id) {
		ServerPlayer player = Host.current().player();
		return player.getGameProfile().getId().equals(id) ? new PlayerInfo(player.gameMode.getGameModeForPlayer()) : null;
	}
}
