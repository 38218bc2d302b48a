/*
 * Resets the game rules of the caller's world to fixed values in one pass, then confirms the reset
 * and closes the player's open screen. The pass covers the mod's own rules and a long list of
 * vanilla boolean and integer rules. Every rule is looked up in the same level data and changed in
 * place, so the change applies to the whole world and not only to the caller. The order is fixed:
 * all rules are written first, then the confirmation and log entry, then the screen is closed.
 * Nothing is read back or compared, so a second run leaves the world exactly as the first run did.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds one static entry point and no fields, so separate calls share nothing except the world's
 * own rule storage. Calls for different worlds do not affect each other.
 */
public class RCRestoreAllStep2Procedure {
    /**
     * Each rule is fetched by its key and cast to BooleanValue or IntegerValue to match its kind.
     * It is then set with the world's server passed along, so the rule's own change handling
     * receives it. The values are literals written here, not read from each rule's default, so
     * this list must be edited by hand whenever a rule is added or a target value changes. For
     * example, randomTickSpeed always ends at 3 and playersSleepingPercentage at 100, whatever
     * they held before. The mod's rules end mixed: DISABLETNT and ENABLE_EVASION become false,
     * while ENABLEPVP and TAMING become true.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns before any rule is touched, so the world keeps its current
        // settings and no chat message, log line or screen change happens. An entity that is not a
        // player still gets every rule reset. It then still reaches the confirmation step, where
        // only the log line applies to it.
        if (entity == null)
            return;
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.SHOWWORLDTIME)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.DISABLETNT)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.CREEPERFIREWORK)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.SLOWBABYZOMBIE)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.DISABLEHUNGER)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.SHOWCOORDINATES)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.TNTEXPLODES)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.COMMANDBLOCKSENABLED)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.ENABLEPVP)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.TRAMPLEFARMLAND)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.NATURALCROPGROWTH)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.TAMING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.ENABLECHAT)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.DISABLEZOMBIESIEGES)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.DIMENSIONTRAVEL)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.MANUALITEMDROP)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.NATURALITEMDESPAWN)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.DOCRITICALSTRIKES)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.SAPLINGGROWTH)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(RuleControlModGameRules.ENABLE_EVASION)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_ANNOUNCE_ADVANCEMENTS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_COMMANDBLOCKOUTPUT)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DISABLE_ELYTRA_MOVEMENT_CHECK)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DISABLE_RAIDS)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DAYLIGHT)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOENTITYDROPS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOFIRETICK)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOINSOMNIA)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_IMMEDIATE_RESPAWN)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_LIMITED_CRAFTING)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOMOBLOOT)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOMOBSPAWNING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DOBLOCKDROPS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_WEATHER_CYCLE)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DROWNING_DAMAGE)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_FALL_DAMAGE)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_FIRE_DAMAGE)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_KEEPINVENTORY)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_LOGADMINCOMMANDS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_MOBGRIEFING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_NATURAL_REGENERATION)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_REDUCEDDEBUGINFO)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_SENDCOMMANDFEEDBACK)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_SHOWDEATHMESSAGES)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_SPECTATORSGENERATECHUNKS)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_PATROL_SPAWNING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_TRADER_SPAWNING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_FORGIVE_DEAD_PLAYERS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_UNIVERSAL_ANGER)).set(false, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_FREEZE_DAMAGE)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_WARDEN_SPAWNING)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_GLOBAL_SOUND_EVENTS)).set(true, world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_BLOCK_EXPLOSION_DROP_DECAY)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_MOB_EXPLOSION_DROP_DECAY)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_TNT_EXPLOSION_DROP_DECAY)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_WATER_SOURCE_CONVERSION)).set(true,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_LAVA_SOURCE_CONVERSION)).set(false,
                        world.getServer());
        ((GameRules.BooleanValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_DO_VINES_SPREAD)).set(true, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH)).set(65536, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_MAX_ENTITY_CRAMMING)).set(24, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_RANDOMTICKING)).set(3, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_SPAWN_RADIUS)).set(10, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)).set(100,
                        world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_SNOW_ACCUMULATION_HEIGHT)).set(1, world.getServer());
        ((GameRules.IntegerValue) world.getLevelData().getGameRules()
                .getRule(GameRules.RULE_COMMAND_MODIFICATION_BLOCK_LIMIT))
                        .set(32768, world.getServer());
        // Runs only after the last rule has been written, so the chat line and the log entry
        // describe a finished reset rather than a partial one. The confirmation procedure receives
        // only the entity and not the world, so it reports the reset without checking any rule
        // value. It sends chat only to a player on the server side, but it writes the log line for
        // any non-null entity.
        RCRestoreDefaultAllDetailedConfirmationMessageProcedure.execute(entity);
        // Closing the container is the final step, after the confirmation has been sent, so the
        // player sees the message even though their screen goes away. For an entity that is not a
        // player, this step is skipped and the call simply returns with the rules already reset.
        if (entity instanceof Player _player)
            _player.closeContainer();
    }
}
