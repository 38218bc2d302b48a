/*
 * Turns the three mod-registered player rules back on or off, then reports this in chat and
 * reopens the third player-rules page for a server player. Rules are written first, then the
 * message and the menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;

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

public class RCRestorePlayerRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity exits early with the rules unchanged. ENABLEPVP and DOCRITICALSTRIKES are
		// set true and ENABLE_EVASION false, each through a BooleanValue cast that must match how
		// the rule was registered.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLEPVP)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DOCRITICALSTRIKES)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLE_EVASION)).set(false, world.getServer());
		// The message reaches only a Player on the server side and lands in chat, since the
		// overlay flag is false.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a793 \u00a76of \u00a7aPlayer gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// For example, (5.9, 70.2, 8.0) floors to block (5, 70, 8).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlPlayerRulesPage3");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu reads its position from this freshly written buffer.
					return new RuleControlPlayerRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
