/*
 * Holds this mod's persistent state and copies it to clients. MapVariables is one saved-data
 * object kept in the overworld's data storage and written to disk as a compound tag.
 * SavedDataSyncMessage sends a full copy of it to clients, where the handler stores it as the
 * client-side instance. PlayerVariables is a per-player attachment with one flag, and
 * PlayerVariablesSyncMessage copies it to its own player. Both sync messages are registered at
 * common setup. A player who logs in first receives the map data and then their own player
 * variables.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModVariables {
	/**
	 * Deferred register for attachment types under the mod id. Entries become usable only once
	 * this register has been attached to the mod event bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, RuleControlMod.MODID);
	/**
	 * Each player's PlayerVariables is created by the no-argument constructor and saved and loaded
	 * through its serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	/**
	 * Registers both sync payloads with their buffer decoders and client-side handlers. It runs on
	 * the mod event bus because of the class annotation.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(SavedDataSyncMessage.ID, SavedDataSyncMessage::new, SavedDataSyncMessage::handleData);
		RuleControlMod.addNetworkMessage(PlayerVariablesSyncMessage.ID, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * With no bus given, this nested class subscribes to the main game event bus, where player
	 * login events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The instanceof check limits syncing to the server's player object.
			if (event.getEntity() instanceof ServerPlayer player) {
				// Sends the whole map data only to the player who just logged in. Later changes
				// reach clients through syncData.
				PacketDistributor.PLAYER.with(player).send(new SavedDataSyncMessage(MapVariables.get(player.level())));
				// Sends the player's own attachment values after the map data, using the same send
				// path that later changes use.
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
			}
		}
	}

	/**
	 * World-wide settings stored once per save. Each field name is also its tag key, so read and
	 * save must use the same key strings.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * File name under which the overworld's data storage keeps this object.
		 */
		public static final String DATA_NAME = "rule_control_mapvars";
		/**
		 * Boolean fields start as false in a new instance and also read back as false when their
		 * key is missing from a tag.
		 */
		public boolean GR_announceAdvancements = false;
		public boolean GR_blockExplosionDropDecay = false;
		public boolean GR_commandBlockOutput = false;
		public boolean GR_commandBlocksEnabled = false;
		public boolean GR_creeperFirework = false;
		public boolean GR_dimensionTravel = false;
		public boolean GR_disableElytraMovementCheck = false;
		public boolean GR_disableHunger = false;
		public boolean GR_disableRaids = false;
		public boolean GR_disableZombieSieges = false;
		public boolean GR_dissableTnt = false;
		public boolean GR_doCriticalStrikes = false;
		public boolean GR_doDaylightCycle = false;
		public boolean GR_doEntityDrops = false;
		public boolean GR_doFireTick = false;
		public boolean GR_doImmediateRespawn = false;
		public boolean GR_doInsomnia = false;
		public boolean GR_doLimitedCrafting = false;
		public boolean GR_doMobLoot = false;
		public boolean GR_doMobSpawning = false;
		public boolean GR_doPatrolSpawning = false;
		public boolean GR_doTileDrops = false;
		public boolean GR_doTraderSpawning = false;
		public boolean GR_doVinesSpread = false;
		public boolean GR_doWardenSpawning = false;
		public boolean GR_doWeatherCycle = false;
		public boolean GR_drowningDamage = false;
		public boolean GR_enableChat = false;
		public boolean GR_enableEvasion = false;
		public boolean GR_enableEvasionQualified = false;
		public boolean GR_enableEvasionQualifiedInit = false;
		public boolean GR_enablePvp = false;
		public boolean GR_enableTaming = false;
		public boolean GR_fallDamage = false;
		public boolean GR_fireDamage = false;
		public boolean GR_forgiveDeadPlayers = false;
		public boolean GR_freezeDamage = false;
		public boolean GR_globalSoundEvents = false;
		public boolean GR_itemDespawn = false;
		public boolean GR_keepInventory = false;
		public boolean GR_lavaSourceConversion = false;
		public boolean GR_logAdminCommands = false;
		public boolean GR_manualItemDrop = false;
		public boolean GR_mobExplosionDropDecay = false;
		public boolean GR_mobGriefing = false;
		public boolean GR_naturalCropGrowth = false;
		public boolean GR_naturalRegeneration = false;
		public boolean GR_reducedDebugInfo = false;
		public boolean GR_saplingGrowth = false;
		public boolean GR_sendCommandFeedback = false;
		public boolean GR_showCoordinates = false;
		public boolean GR_showDeathMessages = false;
		public boolean GR_showWorldTime = false;
		public boolean GR_slowBabyZombie = false;
		public boolean GR_spectatorsGenerateChunks = false;
		public boolean GR_tntExplodes = false;
		public boolean GR_tntExplosionDropDecay = false;
		public boolean GR_trampleFarmland = false;
		public boolean GR_universalAnger = false;
		public boolean GR_waterSourceConversion = false;
		public boolean RC_IsLockedWithPassword = false;
		public boolean RC_PasswordIgnoreCase = false;
		public double GR_SWT_12_Hours = 0;
		public double GR_SWT_24_Hours = 0;
		public double GR_SWT_Format = 1;
		public double GR_SWT_Minutes = 0;
		public double GR_SWT_WorldTime = 0;
		public double GR_commandModificationBlockLimit = 0;
		/**
		 * The initial values 6, 0.1 and 1.0, like GR_SWT_Format's 1, hold only for an instance
		 * made by the constructor. read() turns a missing key into 0, so an older tag without
		 * these keys loads them as 0.
		 */
		public double GR_enableEvasionHeartThreshold = 6;
		public double GR_enableEvasionOriginalSpeed = 0.1;
		public double GR_enableEvasionOriginalSwimSpeed = 1.0;
		public double GR_maxCommandChainLength = 0;
		public double GR_maxEntityCramming = 0;
		public double GR_randomTickSpeed = 0;
		public double GR_sleepPercentage = 0;
		public double GR_snowAccumulationHeight = 0;
		public double GR_spawnRadius = 0;
		/**
		 * String fields start empty and read back as empty text when their key is absent.
		 */
		public String DaySection = "";
		public String GR_SWT_12_Daysection = "";
		public String GR_SWT_Placeholder = "";
		public String RC_Password = "";

		/**
		 * Builds a fresh instance and overwrites every field from the tag. The data storage uses
		 * this when loading from disk, and SavedDataSyncMessage uses it when decoding.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads each key with the getter matching its field type. A key stored under another type
		 * reads as that getter's default instead of failing.
		 */
		public void read(CompoundTag nbt) {
			GR_announceAdvancements = nbt.getBoolean("GR_announceAdvancements");
			GR_blockExplosionDropDecay = nbt.getBoolean("GR_blockExplosionDropDecay");
			GR_commandBlockOutput = nbt.getBoolean("GR_commandBlockOutput");
			GR_commandBlocksEnabled = nbt.getBoolean("GR_commandBlocksEnabled");
			GR_creeperFirework = nbt.getBoolean("GR_creeperFirework");
			GR_dimensionTravel = nbt.getBoolean("GR_dimensionTravel");
			GR_disableElytraMovementCheck = nbt.getBoolean("GR_disableElytraMovementCheck");
			GR_disableHunger = nbt.getBoolean("GR_disableHunger");
			GR_disableRaids = nbt.getBoolean("GR_disableRaids");
			GR_disableZombieSieges = nbt.getBoolean("GR_disableZombieSieges");
			GR_dissableTnt = nbt.getBoolean("GR_dissableTnt");
			GR_doCriticalStrikes = nbt.getBoolean("GR_doCriticalStrikes");
			GR_doDaylightCycle = nbt.getBoolean("GR_doDaylightCycle");
			GR_doEntityDrops = nbt.getBoolean("GR_doEntityDrops");
			GR_doFireTick = nbt.getBoolean("GR_doFireTick");
			GR_doImmediateRespawn = nbt.getBoolean("GR_doImmediateRespawn");
			GR_doInsomnia = nbt.getBoolean("GR_doInsomnia");
			GR_doLimitedCrafting = nbt.getBoolean("GR_doLimitedCrafting");
			GR_doMobLoot = nbt.getBoolean("GR_doMobLoot");
			GR_doMobSpawning = nbt.getBoolean("GR_doMobSpawning");
			GR_doPatrolSpawning = nbt.getBoolean("GR_doPatrolSpawning");
			GR_doTileDrops = nbt.getBoolean("GR_doTileDrops");
			GR_doTraderSpawning = nbt.getBoolean("GR_doTraderSpawning");
			GR_doVinesSpread = nbt.getBoolean("GR_doVinesSpread");
			GR_doWardenSpawning = nbt.getBoolean("GR_doWardenSpawning");
			GR_doWeatherCycle = nbt.getBoolean("GR_doWeatherCycle");
			GR_drowningDamage = nbt.getBoolean("GR_drowningDamage");
			GR_enableChat = nbt.getBoolean("GR_enableChat");
			GR_enableEvasion = nbt.getBoolean("GR_enableEvasion");
			GR_enableEvasionQualified = nbt.getBoolean("GR_enableEvasionQualified");
			GR_enableEvasionQualifiedInit = nbt.getBoolean("GR_enableEvasionQualifiedInit");
			GR_enablePvp = nbt.getBoolean("GR_enablePvp");
			GR_enableTaming = nbt.getBoolean("GR_enableTaming");
			GR_fallDamage = nbt.getBoolean("GR_fallDamage");
			GR_fireDamage = nbt.getBoolean("GR_fireDamage");
			GR_forgiveDeadPlayers = nbt.getBoolean("GR_forgiveDeadPlayers");
			GR_freezeDamage = nbt.getBoolean("GR_freezeDamage");
			GR_globalSoundEvents = nbt.getBoolean("GR_globalSoundEvents");
			GR_itemDespawn = nbt.getBoolean("GR_itemDespawn");
			GR_keepInventory = nbt.getBoolean("GR_keepInventory");
			GR_lavaSourceConversion = nbt.getBoolean("GR_lavaSourceConversion");
			GR_logAdminCommands = nbt.getBoolean("GR_logAdminCommands");
			GR_manualItemDrop = nbt.getBoolean("GR_manualItemDrop");
			GR_mobExplosionDropDecay = nbt.getBoolean("GR_mobExplosionDropDecay");
			GR_mobGriefing = nbt.getBoolean("GR_mobGriefing");
			GR_naturalCropGrowth = nbt.getBoolean("GR_naturalCropGrowth");
			GR_naturalRegeneration = nbt.getBoolean("GR_naturalRegeneration");
			GR_reducedDebugInfo = nbt.getBoolean("GR_reducedDebugInfo");
			GR_saplingGrowth = nbt.getBoolean("GR_saplingGrowth");
			GR_sendCommandFeedback = nbt.getBoolean("GR_sendCommandFeedback");
			GR_showCoordinates = nbt.getBoolean("GR_showCoordinates");
			GR_showDeathMessages = nbt.getBoolean("GR_showDeathMessages");
			GR_showWorldTime = nbt.getBoolean("GR_showWorldTime");
			GR_slowBabyZombie = nbt.getBoolean("GR_slowBabyZombie");
			GR_spectatorsGenerateChunks = nbt.getBoolean("GR_spectatorsGenerateChunks");
			GR_tntExplodes = nbt.getBoolean("GR_tntExplodes");
			GR_tntExplosionDropDecay = nbt.getBoolean("GR_tntExplosionDropDecay");
			GR_trampleFarmland = nbt.getBoolean("GR_trampleFarmland");
			GR_universalAnger = nbt.getBoolean("GR_universalAnger");
			GR_waterSourceConversion = nbt.getBoolean("GR_waterSourceConversion");
			RC_IsLockedWithPassword = nbt.getBoolean("RC_IsLockedWithPassword");
			RC_PasswordIgnoreCase = nbt.getBoolean("RC_PasswordIgnoreCase");
			GR_SWT_12_Hours = nbt.getDouble("GR_SWT_12_Hours");
			GR_SWT_24_Hours = nbt.getDouble("GR_SWT_24_Hours");
			GR_SWT_Format = nbt.getDouble("GR_SWT_Format");
			GR_SWT_Minutes = nbt.getDouble("GR_SWT_Minutes");
			GR_SWT_WorldTime = nbt.getDouble("GR_SWT_WorldTime");
			GR_commandModificationBlockLimit = nbt.getDouble("GR_commandModificationBlockLimit");
			GR_enableEvasionHeartThreshold = nbt.getDouble("GR_enableEvasionHeartThreshold");
			GR_enableEvasionOriginalSpeed = nbt.getDouble("GR_enableEvasionOriginalSpeed");
			GR_enableEvasionOriginalSwimSpeed = nbt.getDouble("GR_enableEvasionOriginalSwimSpeed");
			GR_maxCommandChainLength = nbt.getDouble("GR_maxCommandChainLength");
			GR_maxEntityCramming = nbt.getDouble("GR_maxEntityCramming");
			GR_randomTickSpeed = nbt.getDouble("GR_randomTickSpeed");
			GR_sleepPercentage = nbt.getDouble("GR_sleepPercentage");
			GR_snowAccumulationHeight = nbt.getDouble("GR_snowAccumulationHeight");
			GR_spawnRadius = nbt.getDouble("GR_spawnRadius");
			DaySection = nbt.getString("DaySection");
			GR_SWT_12_Daysection = nbt.getString("GR_SWT_12_Daysection");
			GR_SWT_Placeholder = nbt.getString("GR_SWT_Placeholder");
			RC_Password = nbt.getString("RC_Password");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putBoolean("GR_announceAdvancements", GR_announceAdvancements);
			nbt.putBoolean("GR_blockExplosionDropDecay", GR_blockExplosionDropDecay);
			nbt.putBoolean("GR_commandBlockOutput", GR_commandBlockOutput);
			nbt.putBoolean("GR_commandBlocksEnabled", GR_commandBlocksEnabled);
			nbt.putBoolean("GR_creeperFirework", GR_creeperFirework);
			nbt.putBoolean("GR_dimensionTravel", GR_dimensionTravel);
			nbt.putBoolean("GR_disableElytraMovementCheck", GR_disableElytraMovementCheck);
			nbt.putBoolean("GR_disableHunger", GR_disableHunger);
			nbt.putBoolean("GR_disableRaids", GR_disableRaids);
			nbt.putBoolean("GR_disableZombieSieges", GR_disableZombieSieges);
			nbt.putBoolean("GR_dissableTnt", GR_dissableTnt);
			nbt.putBoolean("GR_doCriticalStrikes", GR_doCriticalStrikes);
			nbt.putBoolean("GR_doDaylightCycle", GR_doDaylightCycle);
			nbt.putBoolean("GR_doEntityDrops", GR_doEntityDrops);
			nbt.putBoolean("GR_doFireTick", GR_doFireTick);
			nbt.putBoolean("GR_doImmediateRespawn", GR_doImmediateRespawn);
			nbt.putBoolean("GR_doInsomnia", GR_doInsomnia);
			nbt.putBoolean("GR_doLimitedCrafting", GR_doLimitedCrafting);
			nbt.putBoolean("GR_doMobLoot", GR_doMobLoot);
			nbt.putBoolean("GR_doMobSpawning", GR_doMobSpawning);
			nbt.putBoolean("GR_doPatrolSpawning", GR_doPatrolSpawning);
			nbt.putBoolean("GR_doTileDrops", GR_doTileDrops);
			nbt.putBoolean("GR_doTraderSpawning", GR_doTraderSpawning);
			nbt.putBoolean("GR_doVinesSpread", GR_doVinesSpread);
			nbt.putBoolean("GR_doWardenSpawning", GR_doWardenSpawning);
			nbt.putBoolean("GR_doWeatherCycle", GR_doWeatherCycle);
			nbt.putBoolean("GR_drowningDamage", GR_drowningDamage);
			nbt.putBoolean("GR_enableChat", GR_enableChat);
			nbt.putBoolean("GR_enableEvasion", GR_enableEvasion);
			nbt.putBoolean("GR_enableEvasionQualified", GR_enableEvasionQualified);
			nbt.putBoolean("GR_enableEvasionQualifiedInit", GR_enableEvasionQualifiedInit);
			nbt.putBoolean("GR_enablePvp", GR_enablePvp);
			nbt.putBoolean("GR_enableTaming", GR_enableTaming);
			nbt.putBoolean("GR_fallDamage", GR_fallDamage);
			nbt.putBoolean("GR_fireDamage", GR_fireDamage);
			nbt.putBoolean("GR_forgiveDeadPlayers", GR_forgiveDeadPlayers);
			nbt.putBoolean("GR_freezeDamage", GR_freezeDamage);
			nbt.putBoolean("GR_globalSoundEvents", GR_globalSoundEvents);
			nbt.putBoolean("GR_itemDespawn", GR_itemDespawn);
			nbt.putBoolean("GR_keepInventory", GR_keepInventory);
			nbt.putBoolean("GR_lavaSourceConversion", GR_lavaSourceConversion);
			nbt.putBoolean("GR_logAdminCommands", GR_logAdminCommands);
			nbt.putBoolean("GR_manualItemDrop", GR_manualItemDrop);
			nbt.putBoolean("GR_mobExplosionDropDecay", GR_mobExplosionDropDecay);
			nbt.putBoolean("GR_mobGriefing", GR_mobGriefing);
			nbt.putBoolean("GR_naturalCropGrowth", GR_naturalCropGrowth);
			nbt.putBoolean("GR_naturalRegeneration", GR_naturalRegeneration);
			nbt.putBoolean("GR_reducedDebugInfo", GR_reducedDebugInfo);
			nbt.putBoolean("GR_saplingGrowth", GR_saplingGrowth);
			nbt.putBoolean("GR_sendCommandFeedback", GR_sendCommandFeedback);
			nbt.putBoolean("GR_showCoordinates", GR_showCoordinates);
			nbt.putBoolean("GR_showDeathMessages", GR_showDeathMessages);
			nbt.putBoolean("GR_showWorldTime", GR_showWorldTime);
			nbt.putBoolean("GR_slowBabyZombie", GR_slowBabyZombie);
			nbt.putBoolean("GR_spectatorsGenerateChunks", GR_spectatorsGenerateChunks);
			nbt.putBoolean("GR_tntExplodes", GR_tntExplodes);
			nbt.putBoolean("GR_tntExplosionDropDecay", GR_tntExplosionDropDecay);
			nbt.putBoolean("GR_trampleFarmland", GR_trampleFarmland);
			nbt.putBoolean("GR_universalAnger", GR_universalAnger);
			nbt.putBoolean("GR_waterSourceConversion", GR_waterSourceConversion);
			nbt.putBoolean("RC_IsLockedWithPassword", RC_IsLockedWithPassword);
			nbt.putBoolean("RC_PasswordIgnoreCase", RC_PasswordIgnoreCase);
			nbt.putDouble("GR_SWT_12_Hours", GR_SWT_12_Hours);
			nbt.putDouble("GR_SWT_24_Hours", GR_SWT_24_Hours);
			nbt.putDouble("GR_SWT_Format", GR_SWT_Format);
			nbt.putDouble("GR_SWT_Minutes", GR_SWT_Minutes);
			nbt.putDouble("GR_SWT_WorldTime", GR_SWT_WorldTime);
			nbt.putDouble("GR_commandModificationBlockLimit", GR_commandModificationBlockLimit);
			nbt.putDouble("GR_enableEvasionHeartThreshold", GR_enableEvasionHeartThreshold);
			nbt.putDouble("GR_enableEvasionOriginalSpeed", GR_enableEvasionOriginalSpeed);
			nbt.putDouble("GR_enableEvasionOriginalSwimSpeed", GR_enableEvasionOriginalSwimSpeed);
			nbt.putDouble("GR_maxCommandChainLength", GR_maxCommandChainLength);
			nbt.putDouble("GR_maxEntityCramming", GR_maxEntityCramming);
			nbt.putDouble("GR_randomTickSpeed", GR_randomTickSpeed);
			nbt.putDouble("GR_sleepPercentage", GR_sleepPercentage);
			nbt.putDouble("GR_snowAccumulationHeight", GR_snowAccumulationHeight);
			nbt.putDouble("GR_spawnRadius", GR_spawnRadius);
			nbt.putString("DaySection", DaySection);
			nbt.putString("GR_SWT_12_Daysection", GR_SWT_12_Daysection);
			nbt.putString("GR_SWT_Placeholder", GR_SWT_Placeholder);
			nbt.putString("RC_Password", RC_Password);
			return nbt;
		}

		/**
		 * setDirty marks the object to be written at the next save. The broadcast only happens for
		 * a server-side Level, so calling this on the client changes nothing beyond the dirty
		 * flag.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.ALL.noArg().send(new SavedDataSyncMessage(this));
		}

		/**
		 * Client-side copy, replaced wholesale each time a SavedDataSyncMessage arrives. Until the
		 * first one arrives it holds constructor defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On a server-side accessor this always returns the overworld's instance, whichever
		 * dimension was passed in, so all dimensions share one set of values. It creates the
		 * instance with the constructor when none is stored and uses load for stored data. Any
		 * other accessor gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load, null), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a complete MapVariables snapshot as one compound tag.
	 */
	public record SavedDataSyncMessage(MapVariables data) implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation(RuleControlMod.MODID, "saved_data_sync");

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new MapVariables through load instead of updating the existing
			// client copy.
			this(MapVariables.load(buffer.readNbt()));
		}

		@Override
		public void write(FriendlyByteBuf buffer) {
			// Encodes with save on an empty tag, so the receiver sees exactly the keys read()
			// expects.
			buffer.writeNbt(data.save(new CompoundTag()));
		}

		@Override
		public ResourceLocation id() {
			return ID;
		}

		/**
		 * Only messages travelling to the client with data present are applied.
		 */
		public static void handleData(final SavedDataSyncMessage message, final PlayPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Replaces the clientSide reference with the decoded object. Code holding the old
				// reference keeps the old values.
				context.workHandler().submitAsync(() -> MapVariables.clientSide = message.data).exceptionally(e -> {
					// A failure in the queued task disconnects with the exception's message.
					context.packetHandler().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	/**
	 * Per-player state stored in the PLAYER_VARIABLES attachment and serialized as a compound tag
	 * with a single key.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public boolean lockSaturation = false;

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("lockSaturation", lockSaturation);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// A missing key reads as false.
			lockSaturation = nbt.getBoolean("lockSaturation");
		}

		/**
		 * Sends only to the given entity, and only when it is a ServerPlayer. Client-side entities
		 * and non-player entities get nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.PLAYER.with(serverPlayer).send(new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries one player's variables to that player's client.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final ResourceLocation ID = new ResourceLocation(RuleControlMod.MODID, "player_variables_sync");

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// this(...) first stores a fresh PlayerVariables as data. The next line then fills
			// that same object from the tag.
			this(new PlayerVariables());
			data.deserializeNBT(buffer.readNbt());
		}

		@Override
		public void write(FriendlyByteBuf buffer) {
			// Encodes through serializeNBT, the same tag shape that deserializeNBT reads.
			buffer.writeNbt(data.serializeNBT());
		}

		@Override
		public ResourceLocation id() {
			return ID;
		}

		/**
		 * Applies only on the client side when data is present.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final PlayPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Copies the values into the existing attachment of the receiving client's player
				// through a serialize-then-deserialize round trip. The attachment object itself is
				// not replaced. An absent player makes the task fail and disconnect.
				context.workHandler().submitAsync(() -> context.player().get().getData(PLAYER_VARIABLES).deserializeNBT(message.data.serializeNBT())).exceptionally(e -> {
					context.packetHandler().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
