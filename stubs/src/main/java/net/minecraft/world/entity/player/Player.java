// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.standin.Host;

public abstract class Player extends LivingEntity {
	private static int counter;
	private final int id = ++counter;
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, GameProfile gameProfile) {
		super(level);
		this.gameProfile = gameProfile;
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + gameProfile.getName() + "'/" + id + ", l='" + level() + "']";
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		// Printed by the host with formatting codes removed, rather than sent to the player's
		// screen.
		Host.current().print((actionBar ? "[actionbar] " : "[chat] ") + message.getString().replaceAll("\u00A7.", ""));
	}

	// Closes the menu on both sides and the screen, as the close packets would.
	public void closeContainer() {
		Host.current().closeContainers();
	}
}
