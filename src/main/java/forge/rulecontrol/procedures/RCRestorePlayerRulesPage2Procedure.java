/*
 * Restores six boolean player rules, five vanilla and DISABLEHUNGER from RuleControlModGameRules,
 * then confirms in chat and reopens the second player-rules page. Control runs straight through
 * execute: null check, rule writes, message, menu. There are no return values and no state is kept
 * between calls.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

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

public class RCRestorePlayerRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on a null entity skips every step, so no rule changes without a caller. Each
		// set call receives world.getServer() so the rule can run its change handling.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_LIMITED_CRAFTING)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLEHUNGER)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DROWNING_DAMAGE)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_FALL_DAMAGE)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_FIRE_DAMAGE)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_FREEZE_DAMAGE)).set(true, world.getServer());
		// The check requires a non-client level, so the chat line is sent only when execute runs
		// on the server side.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a792 \u00a76of \u00a7aPlayer gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Floors the coordinates: for example, x = -0.5 gives block x = -1, not 0.
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlPlayerRulesPage2");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The new buffer carries only the position, which the page menu receives as
					// its extra data.
					return new RuleControlPlayerRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
