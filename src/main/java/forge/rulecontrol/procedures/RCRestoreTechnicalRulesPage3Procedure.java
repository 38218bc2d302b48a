/*
 * Restores six technical boolean rules, ENABLECHAT from RuleControlModGameRules and five vanilla
 * rules, to fixed values, then reports this and reopens the third technical-rules page. The static
 * execute writes all the rules first, then sends the chat line, then opens the menu, so the page
 * appears only after every value has changed.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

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

public class RCRestoreTechnicalRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns immediately and no rule changes. Each set call below takes
		// world.getServer() so the rule's change handling gets the server.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.ENABLECHAT)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_GLOBAL_SOUND_EVENTS)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SPECTATORSGENERATECHUNKS)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)).set(true, world.getServer());
		// The side check keeps the message to the server side, and false sends it to chat.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a793 \u00a76of \u00a7aTechnical gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Example: (0.4, 100.6, -15.1) floors to block (0, 100, -16).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// Reopens the same page: the position goes both to openMenu for the client and into
			// createMenu's buffer for the server copy.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlTechnicalRulesPage3");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh unpooled buffer per call, holding only the block position.
					return new RuleControlTechnicalRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
