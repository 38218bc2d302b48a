/*
 * Resets five vanilla technical rules, four boolean and one integer, to fixed values, then reports
 * this in chat and reopens the fourth technical-rules page for a server player. Unlike the other
 * restore pages, it uses no rules from RuleControlModGameRules. The order inside execute is rules,
 * message, menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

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

public class RCRestoreTechnicalRulesPage4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on a null entity keeps every rule unchanged. The command modification block
		// limit is the one integer rule here, cast to IntegerValue and set to 32768.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)).set(false, world.getServer());
		((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_COMMAND_MODIFICATION_BLOCK_LIMIT)).set(32768, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_REDUCEDDEBUGINFO)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_SENDCOMMANDFEEDBACK)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_LOGADMINCOMMANDS)).set(true, world.getServer());
		// The chat line goes only to a Player whose level is server-side.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a794 \u00a76of \u00a7aTechnical gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Floored coordinates: (2.2, -5.5, 9.9) becomes (2, -6, 9).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlTechnicalRulesPage4");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server copy of the page reads its position from this new buffer.
					return new RuleControlTechnicalRulesPage4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
