/*
 * Restores six mob-related rules to true and confirms this in chat. They cover mob griefing, mob
 * loot, mob spawning, insomnia, trader spawning and patrol spawning. It then reopens the first
 * mob-rules menu at the caller's coordinates. The rules are written before the menu is created.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;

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

public class RCRestoreMobRulesPage1Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before anything is changed or opened.
        if (entity == null)
            return;
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_MOBGRIEFING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOMOBLOOT)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOMOBSPAWNING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOINSOMNIA)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_TRADER_SPAWNING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_PATROL_SPAWNING)).set(true, world.getServer());
        // Only the server side sends the chat line. The false flag keeps it out of the action bar.
        if (entity instanceof Player _player && !_player.level().isClientSide())
            _player.displayClientMessage(
                    Component.literal("§e[§cRC§e] §6Page §91 §6of §aMob gamerules §6restored to default values!"), false);
        if (entity instanceof ServerPlayer _ent) {
            // Floors the coordinates, so (5.9, -0.2, 7.0) becomes (5, -1, 7).
            BlockPos _bpos = BlockPos.containing(x, y, z);
            _ent.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.literal("RuleControlMobRulesPage1");
                }

                @Override
                public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // The menu receives a new buffer that holds only the floored position. That
                    // same position is also given to openMenu.
                    return new RuleControlMobRulesPage1Menu(id, inventory,
                            new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                }
            }, _bpos);
        }
    }
}
