/*
 * Resets six technical boolean rules, four vanilla and two from RuleControlModGameRules, to fixed
 * values, then reports this in chat and reopens the first technical-rules page. execute handles
 * everything in one pass, writing the rules before the message and before the menu reopens.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;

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

public class RCRestoreTechnicalRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no one to notify or show the page to, so the method returns
		// before writing any rule. The world's server is passed to each set call for its change
		// handling.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DAYLIGHT)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_WEATHER_CYCLE)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOFIRETICK)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SHOWWORLDTIME)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SHOWCOORDINATES)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_ANNOUNCE_ADVANCEMENTS)).set(true, world.getServer());
		// Sent only when the player's level is server-side; false puts the text in chat rather
		// than above the hotbar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a791 \u00a76of \u00a7aTechnical gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Coordinates are floored: 12.99 gives 12, and -0.01 gives -1.
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// Reopening with the same position keeps the page tied to the coordinates execute
			// received, because the position is sent to the client and is also written into the
			// server copy's buffer below.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlTechnicalRulesPage1");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new RuleControlTechnicalRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
