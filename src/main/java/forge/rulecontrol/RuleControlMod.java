/*
 * Bootstraps the mod. The constructor hooks this instance onto the game event bus, attaches the
 * menu and attachment registries and a common config file to the mod bus, and listens for payload
 * registration. Network messages are collected in a static map by addNetworkMessage and handed to
 * the registrar once, when the registration event fires; any later addition throws. Delayed server
 * work is kept in a concurrent queue of action and tick-count pairs that the end-of-tick handler
 * counts down.
 */
package forge.rulecontrol;

import forge.rulecontrol.configuration.RuleControlConfigConfiguration;
import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.network.RuleControlModVariables;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.IPlayPayloadHandler;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("rule_control")
public class RuleControlMod {
	public static final Logger LOGGER = LogManager.getLogger(RuleControlMod.class);
	public static final String MODID = "rule_control";
	public static final String WIKI_URL = "https://example.org/rule_control/wiki";
	public static final String MOD_PAGE_URL = "https://example.org/rule_control";

	public RuleControlMod(IEventBus modEventBus) {
		// Registering the instance on the game bus is what lets the @SubscribeEvent tick handler
		// below receive server ticks.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		RuleControlModMenus.REGISTRY.register(modEventBus);
		RuleControlModVariables.ATTACHMENT_TYPES.register(modEventBus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RuleControlConfigConfiguration.SPEC, "rule_control_config.toml");
	}

	private static boolean networkingRegistered = false;
	/**
	 * Must be filled before the registration event fires. A second put with the same id replaces
	 * the earlier reader and handler.
	 */
	private static final Map<ResourceLocation, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlerEvent event) {
		final IPayloadRegistrar registrar = event.registrar(MODID);
		// The raw casts let each wildcard-typed entry pass its reader and handler as one matching
		// type argument. The flag is set only after every entry has been handed over.
		MESSAGES.forEach((id, networkMessage) -> registrar.play(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with the number of server ticks still to wait. A concurrent queue
	 * lets work be added from other threads, or from a running action, while the tick handler
	 * iterates.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Example: queueServerWork(2, a) drops to 1 at the end of the next tick and to 0 at
			// the end of the one after, when a runs. Work added during this pass is first counted
			// down on the following tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions are run only after the countdown pass ends, then removed together, so
			// running one never disturbs the iteration.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
