/*
 * Checks the mod's server-side behaviour through one shared host: its own rules and their
 * defaults, the copying of every game rule into MapVariables fields on server and client, the
 * sleeping percentage clamp, the hunger lock, the evasion speed boost, the world clock text, and
 * MapVariables save and load. Each test puts back the rules and player values it changes, because
 * every test in the class shares the same host and world.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import forge.rulecontrol.network.RuleControlModVariables.MapVariables;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.standin.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RuleControlCoreTest {
	static Host host;

	@BeforeAll
	static void start(@TempDir Path dir) {
		host = Host.start(dir);
	}

	/**
	 * Runs /gamerule with no value and keeps the text after the last space of the first output
	 * line, so a line ending in " true" yields true.
	 */
	static String rule(String name) {
		String line = host.run("/gamerule " + name).get(0);
		return line.substring(line.lastIndexOf(' ') + 1);
	}

	static Object field(String name) throws ReflectiveOperationException {
		return field(MapVariables.get(host.level()), name);
	}

	/**
	 * Reads a public field by reflection; a Double is cut to its int part, so a numeric rule of 7
	 * stored as 7.0 compares as 7.
	 */
	static Object field(MapVariables vars, String name) throws ReflectiveOperationException {
		Object value = MapVariables.class.getField(name).get(vars);
		return value instanceof Double d ? String.valueOf(d.intValue()) : String.valueOf(value);
	}

	@Test
	void ownRulesExistWithTheirDefaults() {
		assertEquals("false", rule("showWorldTime"));
		assertEquals("true", rule("enablePvp"));
	}

	@Test
	void everyRuleIsMirroredAndFollowsOnTheNextTick() throws ReflectiveOperationException {
		// These are the rules whose field is not simply GR_ plus the rule name; for example,
		// disableTnt maps to GR_dissableTnt.
		Map<String, String> fields = Map.of("disableTnt", "GR_dissableTnt", "naturalItemDespawn", "GR_itemDespawn", "taming", "GR_enableTaming", "playersSleepingPercentage", "GR_sleepPercentage");
		host.tick(1);
		for (String name : host.level().getLevelData().getGameRules().byName().keySet()) {
			String field = fields.getOrDefault(name, "GR_" + name), before = rule(name);
			assertEquals(before, field(field), name);
			// Booleans are flipped and any other rule is set to 7, so a rule at 3 becomes 7.
			String changed = before.equals("true") ? "false" : before.equals("false") ? "true" : "7";
			host.run("/gamerule " + name + " " + changed);
			host.tick(1);
			assertEquals(changed, field(field), name);
			// The client level's copy must match after the same single tick as the server's copy.
			assertEquals(changed, field(MapVariables.get(Minecraft.getInstance().level), field), name + " on the client");
			host.run("/gamerule " + name + " " + before);
		}
		host.tick(6);
	}

	@Test
	void sleepingPercentageIsKeptBetween0And100() {
		host.tick(5);
		host.run("/gamerule playersSleepingPercentage 150");
		// The assertions expect the clamp on the fifth tick after the change: 150 is still there
		// after four ticks and reads 100 after one more, with two log lines.
		host.tick(4);
		assertEquals("150", rule("playersSleepingPercentage"));
		host.tick(1);
		assertEquals("100", rule("playersSleepingPercentage"));
		assertTrue(host.log().contains("[RC] Gamerule playersSleepingPercentage was set to a value above 100!"));
		assertTrue(host.log().contains("[RC] Reset to default value of 100."));
		host.run("/gamerule playersSleepingPercentage -5");
		host.tick(5);
		assertEquals("0", rule("playersSleepingPercentage"));
		host.run("/gamerule playersSleepingPercentage 100");
	}

	@Test
	void disableHungerLocksFoodAndGivesItBack() {
		// With disableHunger on, food goes from 5 to 20 within two ticks, and turning the rule off
		// gives back the saved 5.
		host.run("food 5");
		host.run("/gamerule disableHunger true");
		host.tick(2);
		assertEquals(20, host.player().getFoodData().getFoodLevel());
		host.run("/gamerule disableHunger false");
		host.tick(2);
		assertEquals(5, host.player().getFoodData().getFoodLevel());
		host.run("food 20");
	}

	static String speeds() {
		return host.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + " " + host.player().getAttribute(NeoForgeMod.SWIM_SPEED.value()).getBaseValue();
	}

	@Test
	void evasionBoostsSpeedAtLowHealthOutsideCreative() {
		host.run("/gamerule enableEvasion true");
		host.run("health 6");
		host.tick(2);
		// At 6 health the base movement speed becomes 0.1 × 1.3 and the swim speed 1.4; the
		// expected text is built from the same double expression, so the digits match.
		assertEquals((0.1 * 1.3) + " " + 1.4, speeds());
		host.run("health 20");
		host.tick(2);
		assertEquals("0.1 1.0", speeds());
		// In creative mode no boost is applied, even at 3 health.
		host.run("/gamemode creative");
		host.run("health 3");
		host.tick(2);
		assertEquals("0.1 1.0", speeds());
		host.run("/gamemode survival");
		host.run("health 20");
		host.run("/gamerule enableEvasion false");
	}

	@Test
	void evasionTouchesOnlyTheSpeedsItBoostedItself() {
		ServerPlayer other = new ServerPlayer(host.level(), new GameProfile(UUID.randomUUID(), "Other"));
		host.player().getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2);
		host.run("/gamerule enableEvasion true");
		other.setHealth(4);
		for (int i = 0; i < 3; i++) {
			host.tick(1);
			// The other player is ticked by posting its end-phase tick event by hand after each
			// host tick.
			NeoForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, other));
		}
		// The host player's hand-set 0.2 stays untouched, while the low-health other player goes
		// from 0.1 to 0.1 × 1.3.
		assertEquals("0.2 " + (0.1 * 1.3), host.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + " " + other.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
		host.run("/gamerule enableEvasion false");
		host.player().getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
	}

	/**
	 * Sets the day time, lets two ticks pass, and returns the clock text followed by the day
	 * section name.
	 */
	static String clockAt(long dayTime) {
		host.level().getLevelData().setDayTime(dayTime);
		host.tick(2);
		MapVariables vars = MapVariables.get(host.level());
		return vars.GR_SWT_Placeholder + " " + vars.DaySection;
	}

	@Test
	void worldClockFollowsDayTime() {
		host.run("/gamerule doDaylightCycle false");
		host.run("/gamerule showWorldTime true");
		assertEquals("06:00 Sunrise", clockAt(0));
		assertEquals("12:00 Noon", clockAt(6000));
		// The values fit 1000 ticks per hour with 0 at 06:00, so 18500 is 18.5 hours past 06:00,
		// which is 00:30; format 2 shows it as 12:30 AM.
		assertEquals("00:30 Midnight", clockAt(18500));
		MapVariables.get(host.level()).GR_SWT_Format = 2;
		assertEquals("12:30 AM Midnight", clockAt(18500));
		MapVariables.get(host.level()).GR_SWT_Format = 1;
		host.run("/gamerule showWorldTime false");
		host.run("/gamerule doDaylightCycle true");
	}

	@Test
	void mapVariablesKeepTheirValuesWhenSavedAndLoaded() {
		MapVariables vars = new MapVariables();
		vars.GR_keepInventory = true;
		vars.GR_enableEvasionHeartThreshold = 8.5;
		vars.RC_Password = "Secret";
		// Round-trips the fields through a CompoundTag; fields left untouched must come back as
		// 1.0 and 0.1.
		MapVariables loaded = MapVariables.load(vars.save(new CompoundTag()));
		assertEquals("true 8.5 Secret 1.0 0.1", loaded.GR_keepInventory + " " + loaded.GR_enableEvasionHeartThreshold + " " + loaded.RC_Password + " " + loaded.GR_SWT_Format + " " + loaded.GR_enableEvasionOriginalSpeed);
	}
}
