/*
 * Sets six player game rules, four boolean and two integer, to fixed values, then tells the
 * calling player and reopens the first player-rules page for a server player. The rules change
 * before the message and the menu, all inside the one static execute.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCRestorePlayerRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any rule is touched. The two integer rules are cast to
		// IntegerValue rather than BooleanValue, so spawn radius becomes 10 and the sleeping
		// percentage becomes 100.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_KEEPINVENTORY)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_NATURAL_REGENERATION)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SHOWDEATHMESSAGES)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_IMMEDIATE_RESPAWN)).set(false, world.getServer());
		((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SPAWN_RADIUS)).set(10, world.getServer());
		((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)).set(100, world.getServer());
		// The message goes only to a Player whose level is not client-side, and false puts it in
		// chat rather than the action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a791 \u00a76of \u00a7aPlayer gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// The page is reopened with the same block position passed to openMenu, which Forge
			// sends to the client so its copy of the menu gets the coordinates. createMenu builds
			// the server copy from its own buffer holding that position.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlPlayerRulesPage1");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new RuleControlPlayerRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
