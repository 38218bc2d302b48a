// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.standin;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

// Loads the mod as NeoForge would and runs it as a client with an integrated server: one overworld, one player "Dev".
public class Host {
	private static final Map<String, String> LANG = new HashMap<>();
	private static Host current;
	public final Map<ResourceLocation, Function<FriendlyByteBuf, Consumer<PlayPayloadContext>>> payloads = new HashMap<>();
	private final Path workDir;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final List<String> log = new ArrayList<>(), out = new ArrayList<>();
	private MinecraftServer server;
	private ServerPlayer player;

	static {
		AbstractAppender appender = new AbstractAppender("StandIn", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				if (current != null)
					current.log.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) LogManager.getRootLogger()).addAppender(appender);
	}

	private Host(Path workDir) {
		this.workDir = workDir;
	}

	public static Host current() {
		return current;
	}

	public static Host start(Path workDir) {
		current = new Host(workDir);
		try {
			current.boot();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load the mod", e);
		}
		return current;
	}

	private void boot() throws Exception {
		((EventBus) NeoForge.EVENT_BUS).listeners.clear();
		EventBus modBus = new EventBus();
		ClassLoader loader = Host.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		Matcher toml = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		// Only the first modId in mods.toml is used, where FML would load every mod the file
		// lists.
		String modId = toml.find() ? toml.group(1) : "";
		Path lang = root.resolve("assets/" + modId + "/lang/en_us.json");
		String string = "\"((?:[^\"\\\\]|\\\\.)*)\"";
		// Only the mod's own en_us.json is read; the game also holds vanilla and other packs' keys
		// and the chosen language.
		Matcher entry = Pattern.compile(string + "\\s*:\\s*" + string).matcher(Files.isRegularFile(lang) ? Files.readString(lang) : "");
		LANG.clear();
		while (entry.find())
			LANG.put(unescape(entry.group(1)), unescape(entry.group(2)));
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""), false, loader));
		}
		for (Class<?> c : classes) {
			// A public constructor taking just an IEventBus is required; FML also accepts other
			// parameter lists.
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Run as a client, only subscribers listing Dist.CLIENT register; the annotation's
			// modid is not checked as FML does.
			if (sub != null && List.of(sub.value()).contains(Dist.CLIENT))
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		// Of the mod-bus lifecycle only these three events fire; registry events and
		// FMLClientSetupEvent never do.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlerEvent());
		modBus.post(new RegisterMenuScreensEvent());
		// Just gamerule and gamemode stand in for vanilla's command set.
		registerCommands();
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		server = new MinecraftServer();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes()), "Dev");
		player = new ServerPlayer(level(), profile);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.level = new ClientLevel();
		minecraft.player = new LocalPlayer(minecraft.level, profile);
		minecraft.screen = null;
		// Only the server level gets LevelEvent.Load; in the game the client level posts one as
		// well.
		NeoForge.EVENT_BUS.post(new LevelEvent.Load(level()));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private static String unescape(String json) {
		return Pattern.compile("\\\\(u....|.)").matcher(json).replaceAll(m -> Matcher.quoteReplacement(
				m.group(1).length() > 1 ? String.valueOf((char) Integer.parseInt(m.group(1).substring(1), 16)) : m.group(1).equals("n") ? "\n" : m.group(1)));
	}

	public static String translate(String key) {
		return LANG.getOrDefault(key, key);
	}

	// config/<fileName> as TOML: [section] and key = value lines (true/false, numbers, "strings"); no file, no values.
	public Map<String, Object> readConfig(String fileName) {
		Map<String, Object> values = new HashMap<>();
		Path file = workDir.resolve("config/" + fileName);
		String section = "";
		try {
			for (String line : Files.isRegularFile(file) ? Files.readAllLines(file) : List.<String>of()) {
				String[] pair = line.replaceAll("^\\s*#.*|\\s#[^\"']*$", "").trim().split("\\s*=\\s*", 2);
				if (pair[0].matches("\\[.+]"))
					section = pair[0].substring(1, pair[0].length() - 1) + ".";
				else if (pair.length == 2)
					values.put(section + pair[0], pair[1].matches("\".*\"|'.*'") ? pair[1].substring(1, pair[1].length() - 1)
							: pair[1].matches("true|false") ? (Object) Boolean.valueOf(pair[1]) : pair[1].matches("[-+]?\\d+") ? (Object) Integer.valueOf(pair[1]) : Double.valueOf(pair[1]));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}

	private void registerCommands() {
		// Unlike vanilla, these commands need no permission level, and a rule's value is any one
		// word that deserialize must accept.
		LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.literal("gamerule");
		for (String name : new GameRules().byName().keySet()) {
			gamerule.then(Commands.literal(name).executes(c -> {
				String value = level().getLevelData().getGameRules().byName().get(name).serialize();
				c.getSource().sendSuccess(() -> Component.literal("Gamerule " + name + " is currently set to: " + value), false);
				return 1;
			}).then(Commands.argument("value", word -> word).executes(c -> {
				String value = c.getArgument("value", String.class);
				if (!level().getLevelData().getGameRules().byName().get(name).deserialize(value))
					throw new CommandSyntaxException("Invalid value '" + value + "' for gamerule " + name);
				c.getSource().sendSuccess(() -> Component.literal("Gamerule " + name + " is now set to: " + value), false);
				return 1;
			})));
		}
		dispatcher.register(gamerule);
		LiteralArgumentBuilder<CommandSourceStack> gamemode = Commands.literal("gamemode");
		for (GameType type : GameType.values()) {
			String name = type.name().toLowerCase();
			gamemode.then(Commands.literal(name).executes(c -> {
				c.getSource().getPlayer().setGameMode(type);
				c.getSource().sendSuccess(() -> Component.literal("Set own game mode to " + type.name().charAt(0) + name.substring(1) + " Mode"), false);
				return 1;
			}));
		}
		dispatcher.register(gamemode);
	}

	// The payload is written, read back by the reader registered for its id, then handled at once on the other side.
	public void deliver(CustomPacketPayload payload, PacketFlow flow) {
		if (!payloads.containsKey(payload.id()))
			throw new IllegalStateException("Unregistered payload " + payload.id());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		payload.write(buffer);
		Consumer<PlayPayloadContext> handler = payloads.get(payload.id()).apply(buffer);
		if (buffer.readableBytes() > 0)
			throw new IllegalStateException("Payload " + payload.id() + " left " + buffer.readableBytes() + " bytes unread");
		handler.accept(new PlayPayloadContext(flow, Optional.ofNullable(flow == PacketFlow.SERVERBOUND ? player : Minecraft.getInstance().player)));
	}

	public List<String> run(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
				case "" -> {
				}
				case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				case "click" -> out.addAll(ClientGui.click(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
				case "type" -> out.addAll(ClientGui.type(line.trim().substring(4).trim()));
				case "key" -> out.addAll(ClientGui.key(Integer.parseInt(words[1])));
				case "screen" -> out.addAll(words.length > 2 ? ClientGui.screen(Integer.parseInt(words[1]), Integer.parseInt(words[2])) : ClientGui.screen(-1, -1));
				case "hud" -> out.addAll(ClientGui.hud());
				case "health" -> player.setHealth(Float.parseFloat(words[1]));
				case "food" -> player.getFoodData().setFoodLevel(Integer.parseInt(words[1]));
				case "status" -> out.add("health " + player.getHealth() + " food " + player.getFoodData().getFoodLevel() + " saturation " + player.getFoodData().getSaturationLevel() + " speed "
						+ (float) player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + " swim " + (float) player.getAttribute(NeoForgeMod.SWIM_SPEED.value()).getBaseValue() + " dayTime " + level().dayTime());
				default -> {
					if (!words[0].startsWith("/"))
						throw new NumberFormatException();
					command(line.trim().substring(1));
				}
			}
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			out.add("usage: /<command> | tick [N] | click X Y | type TEXT | key CODE | screen [X Y] | hud | health N | food N | status");
		}
		List<String> lines = List.copyOf(out);
		out.clear();
		return lines;
	}

	// As in the game, CommandEvent is posted once the line is parsed and before the command runs.
	public void command(String command) {
		ParseResults<CommandSourceStack> parse = dispatcher.parse(command, new CommandSourceStack(player));
		NeoForge.EVENT_BUS.post(new CommandEvent(parse));
		// The command runs whatever the listeners did; the game skips it when CommandEvent is
		// cancelled.
		try {
			dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			player.displayClientMessage(Component.literal(e.getMessage()), false);
		}
	}

	// In the game's order: the level ticks (dayTime runs while doDaylightCycle is on), then the player; then the client level.
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			NeoForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level()));
			if (level().getLevelData().getGameRules().getBoolean(GameRules.RULE_DAYLIGHT))
				level().getLevelData().setDayTime(level().dayTime() + 1);
			// The client level's time is copied directly each tick rather than sent in a time
			// packet as in the game.
			Minecraft.getInstance().level.getLevelData().setDayTime(level().dayTime());
			NeoForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level()));
			NeoForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			NeoForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			NeoForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, Minecraft.getInstance().level));
			NeoForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, Minecraft.getInstance().level));
		}
	}

	public void closeContainers() {
		for (Player p : List.of(player, Minecraft.getInstance().player)) {
			if (p.containerMenu != null)
				p.containerMenu.removed(p);
			p.containerMenu = null;
		}
		Minecraft.getInstance().screen = null;
	}

	public void print(String line) {
		out.add(line);
	}

	public ServerLevel level() {
		return server.getLevel(Level.OVERWORLD);
	}

	public ServerPlayer player() {
		return player;
	}

	public List<String> log() {
		return List.copyOf(log);
	}

	public Screen screen() {
		return Minecraft.getInstance().screen;
	}
}
