/*
 * Restores six block-related rules to fixed values and tells the player in chat. The rules cover
 * block drops, farmland trampling, crop and sapling growth, vine spread and snow accumulation
 * height. It then reopens the first block-rules menu at the given coordinates.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;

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

public class RCRestoreBlockRulesPage1Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before any rule changes, so nothing is reset, sent or opened.
        if (entity == null)
            return;
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOBLOCKDROPS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.TRAMPLEFARMLAND)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.NATURALCROPGROWTH)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.SAPLINGGROWTH)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_VINES_SPREAD)).set(true, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT)).set(1, world.getServer());
        // Only the server side sends the line. Passing false shows it in chat rather than in the
        // action bar.
        if (entity instanceof Player _player && !_player.level().isClientSide())
            _player.displayClientMessage(
                    Component.literal("§e[§cRC§e] §6Page §91 §6of §aBlock gamerules §6restored to default values!"), false);
        if (entity instanceof ServerPlayer _ent) {
            // BlockPos.containing floors each coordinate, so (-0.5, 64.9, 3.2) becomes (-1, 64,
            // 3).
            BlockPos _bpos = BlockPos.containing(x, y, z);
            _ent.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("RuleControlBlockRulesPage1");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // Each menu gets a fresh buffer that holds only the floored position, the same
                    // position passed to openMenu. The menu is therefore tied to the coordinates
                    // this procedure was called with.
                    return new RuleControlBlockRulesPage1Menu(id, inventory,
                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                }
            }, _bpos);
        }
    }
}
