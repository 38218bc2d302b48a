// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.standin.Host;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(PacketFlow.CLIENTBOUND);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(PacketFlow.SERVERBOUND);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(PacketFlow.CLIENTBOUND);
	private final PacketTarget target;

	private PacketDistributor(PacketFlow flow) {
		target = new PacketTarget(flow);
	}

	/**
	 * The player is ignored and the shared target returned; NeoForge would send only to that
	 * player.
	 */
	public PacketTarget with(T player) {
		return target;
	}

	public PacketTarget noArg() {
		return target;
	}

	public record PacketTarget(PacketFlow flow) {
		public void send(CustomPacketPayload... payloads) {
			for (CustomPacketPayload payload : payloads)
				Host.current().deliver(payload, flow);
		}
	}
}
