/*
 * Restores the TNT, fluid-source and command-block rules to fixed values and confirms this in
 * chat. It then reopens the second block-rules menu at the caller's coordinates. The rules change
 * before the menu opens, so the new menu is created after every value has been written.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;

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

public class RCRestoreBlockRulesPage2Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity stops the call early, so no rule is changed and no menu opens.
        if (entity == null)
            return;
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.DISABLETNT)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.TNTEXPLODES)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_WATER_SOURCE_CONVERSION)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_LAVA_SOURCE_CONVERSION)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.COMMANDBLOCKSENABLED)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_COMMANDBLOCKOUTPUT)).set(true, world.getServer());
        // The message is sent only from the server side and goes to chat because the overlay flag
        // is false.
        if (entity instanceof Player _player && !_player.level().isClientSide())
            _player.displayClientMessage(
                    Component.literal("§e[§cRC§e] §6Page §92 §6of §aBlock gamerules §6restored to default values!"), false);
        if (entity instanceof ServerPlayer _ent) {
            // The doubles are floored into block coordinates, so for example 10.7 becomes 10 and
            // -3.1 becomes -4.
            BlockPos _bpos = BlockPos.containing(x, y, z);
            _ent.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("RuleControlBlockRulesPage2");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // The floored position is written into a new buffer for the menu and also
                    // passed to openMenu. Both therefore carry the same coordinates.
                    return new RuleControlBlockRulesPage2Menu(id, inventory,
                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                }
            }, _bpos);
        }
    }
}
