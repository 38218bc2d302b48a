// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<String, Type<?>> TYPES = new LinkedHashMap<>();
	public static final Key<BooleanValue> RULE_DOFIRETICK = bool("doFireTick", true), RULE_MOBGRIEFING = bool("mobGriefing", true),
			RULE_KEEPINVENTORY = bool("keepInventory", false), RULE_DOMOBSPAWNING = bool("doMobSpawning", true), RULE_DOMOBLOOT = bool("doMobLoot", true),
			RULE_DOBLOCKDROPS = bool("doTileDrops", true), RULE_DOENTITYDROPS = bool("doEntityDrops", true), RULE_COMMANDBLOCKOUTPUT = bool("commandBlockOutput", true),
			RULE_NATURAL_REGENERATION = bool("naturalRegeneration", true), RULE_DAYLIGHT = bool("doDaylightCycle", true),
			RULE_LOGADMINCOMMANDS = bool("logAdminCommands", true), RULE_SHOWDEATHMESSAGES = bool("showDeathMessages", true),
			RULE_SENDCOMMANDFEEDBACK = bool("sendCommandFeedback", true), RULE_REDUCEDDEBUGINFO = bool("reducedDebugInfo", false),
			RULE_SPECTATORSGENERATECHUNKS = bool("spectatorsGenerateChunks", true), RULE_DISABLE_ELYTRA_MOVEMENT_CHECK = bool("disableElytraMovementCheck", false),
			RULE_WEATHER_CYCLE = bool("doWeatherCycle", true), RULE_LIMITED_CRAFTING = bool("doLimitedCrafting", false),
			RULE_ANNOUNCE_ADVANCEMENTS = bool("announceAdvancements", true), RULE_DISABLE_RAIDS = bool("disableRaids", false), RULE_DOINSOMNIA = bool("doInsomnia", true),
			RULE_DO_IMMEDIATE_RESPAWN = bool("doImmediateRespawn", false), RULE_DROWNING_DAMAGE = bool("drowningDamage", true), RULE_FALL_DAMAGE = bool("fallDamage", true),
			RULE_FIRE_DAMAGE = bool("fireDamage", true), RULE_FREEZE_DAMAGE = bool("freezeDamage", true), RULE_DO_PATROL_SPAWNING = bool("doPatrolSpawning", true),
			RULE_DO_TRADER_SPAWNING = bool("doTraderSpawning", true), RULE_DO_WARDEN_SPAWNING = bool("doWardenSpawning", true),
			RULE_FORGIVE_DEAD_PLAYERS = bool("forgiveDeadPlayers", true), RULE_UNIVERSAL_ANGER = bool("universalAnger", false),
			RULE_BLOCK_EXPLOSION_DROP_DECAY = bool("blockExplosionDropDecay", true), RULE_MOB_EXPLOSION_DROP_DECAY = bool("mobExplosionDropDecay", true),
			RULE_TNT_EXPLOSION_DROP_DECAY = bool("tntExplosionDropDecay", false), RULE_WATER_SOURCE_CONVERSION = bool("waterSourceConversion", true),
			RULE_LAVA_SOURCE_CONVERSION = bool("lavaSourceConversion", false), RULE_GLOBAL_SOUND_EVENTS = bool("globalSoundEvents", true),
			RULE_DO_VINES_SPREAD = bool("doVinesSpread", true);
	public static final Key<IntegerValue> RULE_RANDOMTICKING = integer("randomTickSpeed", 3), RULE_SPAWN_RADIUS = integer("spawnRadius", 10),
			RULE_MAX_ENTITY_CRAMMING = integer("maxEntityCramming", 24), RULE_MAX_COMMAND_CHAIN_LENGTH = integer("maxCommandChainLength", 65536),
			RULE_COMMAND_MODIFICATION_BLOCK_LIMIT = integer("commandModificationBlockLimit", 32768), RULE_PLAYERS_SLEEPING_PERCENTAGE = integer("playersSleepingPercentage", 100),
			RULE_SNOW_ACCUMULATION_HEIGHT = integer("snowAccumulationHeight", 1);
	private final Map<String, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		TYPES.forEach((name, type) -> rules.put(name, type.factory.get()));
	}

	/**
	 * Re-registering a name replaces the earlier type and the category is dropped; Minecraft keeps
	 * the category in the key and throws on duplicates.
	 */
	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		TYPES.put(name, type);
		return new Key<>(name);
	}

	// The category only groups rules in the game's rule screen: the vanilla rules here leave it out.
	private static Key<BooleanValue> bool(String name, boolean value) {
		return register(name, Category.MISC, BooleanValue.create(value));
	}

	private static Key<IntegerValue> integer(String name, int value) {
		return register(name, Category.MISC, IntegerValue.create(value));
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) rules.get(key.getId());
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).value;
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).value;
	}

	public Map<String, Value<?>> byName() {
		return rules;
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, UPDATES, CHAT, MISC
	}

	public record Key<T extends Value<T>>(String getId) {
	}

	public record Type<T extends Value<T>>(Supplier<T> factory) {
	}

	// serialize/deserialize are the text of the /gamerule command; deserialize is false for a bad value.
	public abstract static class Value<T extends Value<T>> {
		public abstract String serialize();

		public abstract boolean deserialize(String text);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(() -> {
				BooleanValue rule = new BooleanValue();
				rule.value = value;
				return rule;
			});
		}

		/**
		 * Only stores the value; Minecraft's set also runs the rule's change callback with the
		 * server, which this ignores.
		 */
		public void set(boolean value, MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String serialize() {
			return Boolean.toString(value);
		}

		@Override
		public boolean deserialize(String text) {
			// Case-sensitive here: TRUE is refused, while Minecraft parses with
			// Boolean.parseBoolean, which ignores case.
			boolean valid = text.matches("true|false");
			if (valid)
				value = text.equals("true");
			return valid;
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public static Type<IntegerValue> create(int value) {
			return new Type<>(() -> {
				IntegerValue rule = new IntegerValue();
				rule.value = value;
				return rule;
			});
		}

		/**
		 * Server ignored here too, as in the boolean set.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String serialize() {
			return Integer.toString(value);
		}

		@Override
		public boolean deserialize(String text) {
			// At most nine digits, so a ten-digit value that fits an int, such as 2000000000, is
			// refused here though Minecraft would parse it.
			if (!text.matches("-?\\d{1,9}"))
				return false;
			value = Integer.parseInt(text);
			return true;
		}
	}
}
