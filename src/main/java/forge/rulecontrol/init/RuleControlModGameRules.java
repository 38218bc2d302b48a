package forge.rulecontrol.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * FMLCommonSetupEvent is fired on the mod bus, so this subscriber has to listen there and not on
 * the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModGameRules {

    /**
     * All keys stay null until the work queued by registerGameRules runs. Code that reads a rule
     * before common setup gets null, not a key.
     */
    public static GameRules.Key<GameRules.BooleanValue> SHOWWORLDTIME;
    public static GameRules.Key<GameRules.BooleanValue> DISABLETNT;
    public static GameRules.Key<GameRules.BooleanValue> CREEPERFIREWORK;
    public static GameRules.Key<GameRules.BooleanValue> SLOWBABYZOMBIE;
    public static GameRules.Key<GameRules.BooleanValue> DISABLEHUNGER;
    public static GameRules.Key<GameRules.BooleanValue> SHOWCOORDINATES;
    public static GameRules.Key<GameRules.BooleanValue> TNTEXPLODES;
    public static GameRules.Key<GameRules.BooleanValue> COMMANDBLOCKSENABLED;
    public static GameRules.Key<GameRules.BooleanValue> ENABLEPVP;
    public static GameRules.Key<GameRules.BooleanValue> TRAMPLEFARMLAND;
    public static GameRules.Key<GameRules.BooleanValue> NATURALCROPGROWTH;
    public static GameRules.Key<GameRules.BooleanValue> TAMING;
    public static GameRules.Key<GameRules.BooleanValue> ENABLECHAT;
    public static GameRules.Key<GameRules.BooleanValue> DISABLEZOMBIESIEGES;
    public static GameRules.Key<GameRules.BooleanValue> DIMENSIONTRAVEL;
    public static GameRules.Key<GameRules.BooleanValue> MANUALITEMDROP;
    public static GameRules.Key<GameRules.BooleanValue> NATURALITEMDESPAWN;
    public static GameRules.Key<GameRules.BooleanValue> DOCRITICALSTRIKES;
    public static GameRules.Key<GameRules.BooleanValue> SAPLINGGROWTH;
    public static GameRules.Key<GameRules.BooleanValue> ENABLE_EVASION;

    /**
     * Registers every rule once, in work queued from common setup: mods run their setup in
     * parallel, and the game rule map is not synchronized. Each name must be unique among all game
     * rules, and a rule only exists from this point on.
     */
    @SubscribeEvent
    public static void registerGameRules(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // The last argument is the default a new world starts with: 9 of these rules default to
            // false and 11 to true, so flipping one changes behaviour for every world that has not
            // set it.
            SHOWWORLDTIME = GameRules.register("showWorldTime", GameRules.Category.UPDATES, GameRules.BooleanValue.create(false));
            DISABLETNT = GameRules.register("disableTnt", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
            CREEPERFIREWORK = GameRules.register("creeperFirework", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
            SLOWBABYZOMBIE = GameRules.register("slowBabyZombie", GameRules.Category.MOBS, GameRules.BooleanValue.create(false));
            DISABLEHUNGER = GameRules.register("disableHunger", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
            SHOWCOORDINATES = GameRules.register("showCoordinates", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
            TNTEXPLODES = GameRules.register("tntExplodes", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
            // Defaults to true, so command blocks stay usable unless a world turns this off.
            COMMANDBLOCKSENABLED = GameRules.register("commandBlocksEnabled", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
            ENABLEPVP = GameRules.register("enablePvp", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
            TRAMPLEFARMLAND = GameRules.register("trampleFarmland", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
            NATURALCROPGROWTH = GameRules.register("naturalCropGrowth", GameRules.Category.UPDATES, GameRules.BooleanValue.create(true));
            TAMING = GameRules.register("taming", GameRules.Category.MOBS, GameRules.BooleanValue.create(true));
            ENABLECHAT = GameRules.register("enableChat", GameRules.Category.CHAT, GameRules.BooleanValue.create(true));
            // The category only groups the rule in the game rule editing screen. It does not affect
            // how the rule behaves.
            DISABLEZOMBIESIEGES = GameRules.register("disableZombieSieges", GameRules.Category.SPAWNING, GameRules.BooleanValue.create(false));
            DIMENSIONTRAVEL = GameRules.register("dimensionTravel", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
            MANUALITEMDROP = GameRules.register("manualItemDrop", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
            NATURALITEMDESPAWN = GameRules.register("naturalItemDespawn", GameRules.Category.SPAWNING, GameRules.BooleanValue.create(true));
            DOCRITICALSTRIKES = GameRules.register("doCriticalStrikes", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
            SAPLINGGROWTH = GameRules.register("saplingGrowth", GameRules.Category.UPDATES, GameRules.BooleanValue.create(true));
            // Defaults to false like the first rules, unlike its neighbours above. The stored name
            // "enableEvasion" is what worlds and commands refer to, not the field name.
            ENABLE_EVASION = GameRules.register("enableEvasion", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
        });
    }

}
