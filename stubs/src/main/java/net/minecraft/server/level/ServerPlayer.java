// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.neoforged.standin.ClientGui;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	public void setGameMode(GameType gameMode) {
		this.gameMode.gameMode = gameMode;
	}

	// NeoForge's form: the client builds its menu through the menu type from a buffer holding the position, then opens the screen.
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != null)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
		if (containerMenu == null)
			return OptionalInt.empty();
		LocalPlayer client = Minecraft.getInstance().player;
		// Reads the local client player directly, so this works only with both sides in one
		// process, and no open-screen packet is sent.
		client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
		ClientGui.open(client.containerMenu, client.getInventory(), provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
}
