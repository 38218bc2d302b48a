/*
 * Puts six technical rules back to fixed values: four booleans, two of them from
 * RuleControlModGameRules, and two integers. It then confirms in chat and reopens the second
 * technical-rules page for a server player. Everything happens in execute, in the order rules,
 * message, menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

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

public class RCRestoreTechnicalRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves every rule as it was. The integer rules use IntegerValue casts,
		// setting the random tick speed to 3 and the entity cramming limit to 24; a wrong cast
		// type would throw ClassCastException.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DIMENSIONTRAVEL)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DOENTITYDROPS)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.DISABLEZOMBIESIEGES)).set(false, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_DISABLE_RAIDS)).set(false, world.getServer());
		((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_RANDOMTICKING)).set(3, world.getServer());
		((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MAX_ENTITY_CRAMMING)).set(24, world.getServer());
		// Only a Player on a non-client level gets this message, shown in chat.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a792 \u00a76of \u00a7aTechnical gamerules \u00a76restored to default values!"), false);
		if (entity instanceof ServerPlayer _ent) {
			// Floors each coordinate, e.g. (3.5, 64.0, -7.5) becomes (3, 64, -8).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControlTechnicalRulesPage2");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The position written here is what the server-side page menu receives.
					return new RuleControlTechnicalRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
