// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.neoforge.network.handling;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.neoforged.standin.Host;

// Also its own work handler (the work runs at once) and packet handler (a disconnect is printed).
public record PlayPayloadContext(PacketFlow flow, Optional<Player> player) {
	public PlayPayloadContext workHandler() {
		return this;
	}

	public PlayPayloadContext packetHandler() {
		return this;
	}

	public CompletableFuture<Void> submitAsync(Runnable task) {
		return CompletableFuture.runAsync(task, Runnable::run);
	}

	public void disconnect(Component reason) {
		Host.current().print("[disconnect] " + reason.getString());
	}
}
