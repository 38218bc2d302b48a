/*
 * Resets five mob game rules, three vanilla and two registered in RuleControlModGameRules, to
 * fixed values, tells the calling player in chat, and reopens the second mob-rules page for a
 * server player. The single static execute runs these steps in that order, so the rules have
 * already changed by the time the page opens again.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;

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

public class RCRestoreMobRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity the call ends before any rule changes. Each getRule result below is cast
		// to the value type of its rule, and world.getServer() is passed to set so the rule's
		// change handling receives the server.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DO_WARDEN_SPAWNING)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_FORGIVE_DEAD_PLAYERS)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_UNIVERSAL_ANGER)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.TAMING)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.SLOWBABYZOMBIE)).set(false, world.getServer());
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a792 \u00a76of \u00a7aMob gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// containing floors each coordinate, so (10.7, 64.0, -3.2) becomes block (10, 64, -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlMobRulesPage2");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// Each call builds a fresh buffer holding only the block position, which the
					// menu constructor receives as its extra data.
					return new RuleControlMobRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
