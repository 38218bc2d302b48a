// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerPlayer getPlayer) {
	public Entity getEntity() {
		return getPlayer;
	}

	public ServerLevel getLevel() {
		return (ServerLevel) getPlayer.level();
	}

	public Vec3 getPosition() {
		return getPlayer.position();
	}

	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		// Ignores allowLogging; the real one also informs operators when set.
		getPlayer.displayClientMessage(message.get(), false);
	}
}
