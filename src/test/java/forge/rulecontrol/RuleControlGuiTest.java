/*
 * Drives every rule page screen through the host's click, type and screen commands. Boolean rows
 * must toggle their own rule and icon, integer rows must accept, refuse and report values,
 * navigation and restore buttons must reach the right screens, and the HUD must show the clock.
 * PAGES is the layout table the tests walk, and DEFAULTS, taken at start, is what the restore
 * checks compare against.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.procedures.RCOpenMenuProcedure;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.standin.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RuleControlGuiTest {
	/**
	 * Each entry is a page name followed by its rules from the top row down; row r is clicked at y
	 * 48 + 23r, and a leading # marks an integer row.
	 */
	static final String[][] PAGES = {{"PlayerRulesPage1", "keepInventory naturalRegeneration showDeathMessages doImmediateRespawn #spawnRadius #playersSleepingPercentage"},
			{"PlayerRulesPage2", "doLimitedCrafting disableHunger drowningDamage fallDamage fireDamage freezeDamage"}, {"PlayerRulesPage3", "enablePvp doCriticalStrikes enableEvasion"},
			{"MobRulesPage1", "mobGriefing doMobLoot doMobSpawning doInsomnia doTraderSpawning doPatrolSpawning"},
			{"MobRulesPage2", "doWardenSpawning forgiveDeadPlayers universalAnger taming slowBabyZombie"},
			{"BlockRulesPage1", "doTileDrops trampleFarmland naturalCropGrowth saplingGrowth doVinesSpread #snowAccumulationHeight"},
			{"BlockRulesPage2", "disableTnt tntExplodes waterSourceConversion lavaSourceConversion commandBlocksEnabled commandBlockOutput"},
			{"BlockRulesPage3", "creeperFirework #maxCommandChainLength"},
			{"TechnicalRulesPage1", "doDaylightCycle doWeatherCycle doFireTick showWorldTime showCoordinates announceAdvancements"},
			{"TechnicalRulesPage2", "dimensionTravel doEntityDrops disableRaids disableZombieSieges #randomTickSpeed #maxEntityCramming"},
			{"TechnicalRulesPage3", "enableChat globalSoundEvents disableElytraMovementCheck spectatorsGenerateChunks blockExplosionDropDecay mobExplosionDropDecay"},
			{"TechnicalRulesPage4", "tntExplosionDropDecay reducedDebugInfo sendCommandFeedback logAdminCommands #commandModificationBlockLimit"}, {"ItemRulesPage1", "manualItemDrop naturalItemDespawn"}};
	/**
	 * These are parallel arrays in sidebar order, top to bottom: CATEGORIES[i] is clicked at y 55
	 * + 25i, and PAGE_COUNTS[i] is that category's last page number.
	 */
	static final String[] CATEGORIES = {"Player", "Mob", "Block", "Technical", "Item"};
	static final int[] PAGE_COUNTS = {3, 2, 3, 4, 1};
	static final Map<String, String> DEFAULTS = new HashMap<>();
	static Host host;

	@BeforeAll
	static void start(@TempDir Path dir) {
		host = Host.start(dir);
		// Every rule's serialized value is captured before any test changes it.
		host.level().getLevelData().getGameRules().byName().forEach((name, value) -> DEFAULTS.put(name, value.serialize()));
		host.tick(1);
	}

	/**
	 * Reads the serialized value straight from GameRules rather than through a command.
	 */
	static String rule(String name) {
		return host.level().getLevelData().getGameRules().byName().get(name).serialize();
	}

	static void open(String page) throws ReflectiveOperationException {
		// The item page's menu class is spelled RuleContro without the l, so ItemRulesPage1 gives
		// RuleControItemRulesPage1Menu, while MobRulesPage2 gives RuleControlMobRulesPage2Menu.
		var constructor = Class.forName("forge.rulecontrol.world.inventory.RuleContro" + (page.startsWith("Item") ? "" : "l") + page + "Menu").getConstructor(int.class, Inventory.class, FriendlyByteBuf.class);
		// Opens at position 0, 0, 0; the factory builds the menu by reflection and wraps
		// reflection errors as unchecked, because the lambda cannot throw checked exceptions.
		RCOpenMenuProcedure.execute(host.level(), 0, 0, 0, host.player(), (id, inventory, data) -> {
			try {
				return (AbstractContainerMenu) constructor.newInstance(id, inventory, data);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	static String screen() {
		return Minecraft.getInstance().screen == null ? "none" : Minecraft.getInstance().screen.getClass().getSimpleName();
	}

	static List<String> click(int x, int y) {
		// Keeps only the chat lines from the click's output.
		return host.run("click " + x + " " + y).stream().filter(line -> line.startsWith("[chat]")).toList();
	}

	static List<String> clickWidget(String key) {
		// The screen listing gives a widget's key followed by its x and y; the click lands 5
		// pixels inside that corner, and orElseThrow fails the test if the widget is missing.
		String[] widget = host.run("screen").stream().filter(line -> line.startsWith(key + " ")).findFirst().orElseThrow().split(" ");
		return click(Integer.parseInt(widget[1]) + 5, Integer.parseInt(widget[2]) + 5);
	}

	static boolean iconTrue(int row) {
		// For example, row 2's icon must be drawn at x 297, y 90.
		return host.run("screen").contains("blit rule_control:textures/screens/icon_logic_gamerule_true.png 297 " + (44 + 23 * row));
	}

	@Test
	void everyRowTogglesItsOwnRuleAndItsIcon() throws ReflectiveOperationException {
		for (String[] page : PAGES) {
			String[] rows = page[1].split(" ");
			for (int row = 0; row < rows.length; row++) {
				if (rows[row].startsWith("#"))
					continue;
				// The page is reopened for each row, so every click starts on a fresh screen.
				open(page[0]);
				String before = rule(rows[row]);
				click(120, 48 + 23 * row);
				// The rule flips as soon as the row is clicked, while the icon is checked only
				// after a tick.
				assertEquals(before.equals("true") ? "false" : "true", rule(rows[row]), page[0] + " " + rows[row]);
				host.tick(1);
				assertEquals(before.equals("false"), iconTrue(row), page[0] + " " + rows[row]);
				click(120, 48 + 23 * row);
				assertEquals(before, rule(rows[row]));
			}
		}
		host.run("/gamerule tntExplodes false");
		host.tick(1);
	}

	static String insert(int row, String text) {
		click(255, 48 + 23 * row);
		host.run("type " + text);
		List<String> chat = click(300, 48 + 23 * row);
		host.tick(1);
		return String.join("\n", chat);
	}

	@Test
	void integerRowsSetRefuseAndShowTheirRule() throws ReflectiveOperationException {
		for (String[] page : PAGES) {
			String[] rows = page[1].split(" ");
			for (int row = 0; row < rows.length; row++) {
				if (!rows[row].startsWith("#"))
					continue;
				String name = rows[row].substring(1), current = rule(name);
				// The sleeping percentage is capped at 100 and snow height at 8; every other rule
				// gets -1, so bound + 1 tries 0.
				int bound = name.equals("playersSleepingPercentage") ? 100 : name.equals("snowAccumulationHeight") ? 8 : -1;
				open(page[0]);
				// The row button reports the current value, with a percent sign only for the
				// sleeping percentage.
				assertTrue(String.join("", click(120, 48 + 23 * row)).endsWith("currently set to " + current + (bound == 100 ? "%!" : "!")), name);
				// Empty input produces no chat output at all.
				assertEquals("", insert(row, ""), name);
				for (String wrong : new String[] {"abc", "5a", "-1", String.valueOf(bound + 1), current}) {
					// An input of 0 need not print the refusal, but like every wrong input it must
					// leave the rule unchanged; the current value itself also counts as wrong.
					if (!wrong.equals("0"))
						assertTrue(insert(row, wrong).contains("Please specify a"), name + " " + wrong);
					assertEquals(current, rule(name), name + " " + wrong);
				}
				// A decimal is accepted with its fraction dropped: 5.7 sets 5.
				assertTrue(insert(row, "5.7").contains("changed to 5"), name);
				assertEquals("5", rule(name), name);
				host.run("/gamerule " + name + " " + current);
				host.tick(6);
			}
		}
	}

	@Test
	void navigationOpensTheRightPageAndEveryTextureExists() throws ReflectiveOperationException {
		for (String[] page : PAGES) {
			String category = page[0].replaceAll("RulesPage\\d", "");
			// The page number is the name's last character, so TechnicalRulesPage3 gives category
			// Technical, page 3 of 4.
			int number = page[0].charAt(page[0].length() - 1) - '0', count = PAGE_COUNTS[List.of(CATEGORIES).indexOf(category)];
			for (int i = 0; i < CATEGORIES.length; i++) {
				open(page[0]);
				assertFalse(host.run("screen 80 60").stream().anyMatch(line -> line.endsWith("MISSING")), page[0]);
				click(80, 55 + 25 * i);
				// A sidebar button for the same category keeps the current page; a button for any
				// other category opens that category's page 1.
				assertTrue(screen().endsWith(CATEGORIES[i] + "RulesPage" + (CATEGORIES[i].equals(category) ? number : 1) + "Screen"), page[0] + " " + CATEGORIES[i]);
			}
			open(page[0]);
			click(232, 22);
			// The previous and next arrows clamp at the ends: page 1 stays on 1, and next from
			// TechnicalRulesPage4 stays on 4.
			assertTrue(screen().endsWith(category + "RulesPage" + Math.max(1, number - 1) + "Screen"), page[0]);
			open(page[0]);
			click(300, 22);
			assertTrue(screen().endsWith(category + "RulesPage" + Math.min(count, number + 1) + "Screen"), page[0]);
			open(page[0]);
			assertTrue(click(106, 195).get(0).endsWith(RuleControlMod.WIKI_URL), page[0]);
			assertTrue(click(157, 195).get(0).endsWith(RuleControlMod.MOD_PAGE_URL), page[0]);
			click(240, 195);
			// The restore button opens the matching restore screen, and its back button returns to
			// the page.
			assertEquals("RuleControlRestore" + page[0] + "Screen", screen());
			assertFalse(host.run("screen").stream().anyMatch(line -> line.endsWith("MISSING")), page[0]);
			clickWidget("button:imagebutton_button_back");
			assertTrue(screen().endsWith(page[0] + "Screen"));
		}
		// Key 256 is Escape; it must close the screen and clear the player's open menu.
		host.run("key 256");
		assertEquals("none", screen());
		assertNull(host.player().containerMenu);
	}

	@Test
	void restoreButtonsRestoreTheirPageOrEverything() throws ReflectiveOperationException {
		for (String[] page : PAGES) {
			// Each rule on the page is moved off its default: booleans are flipped and integers
			// are set to 7.
			for (String name : page[1].replace("#", "").split(" "))
				host.run("/gamerule " + name + " " + (DEFAULTS.get(name).equals("true") ? "false" : DEFAULTS.get(name).equals("false") ? "true" : "7"));
			open(page[0]);
			click(240, 195);
			clickWidget("button:imagebutton_button_restore");
			for (String name : page[1].replace("#", "").split(" "))
				assertEquals(DEFAULTS.get(name), rule(name), page[0] + " " + name);
			assertTrue(screen().endsWith(page[0] + "Screen"), page[0]);
		}
		DEFAULTS.keySet().forEach(name -> host.run("/gamerule " + name + " " + (DEFAULTS.get(name).equals("true") ? "false" : DEFAULTS.get(name).equals("false") ? "true" : "7")));
		open("ItemRulesPage1");
		click(240, 195);
		clickWidget("button:imagebutton_button_restore_all");
		assertEquals("RuleControlRestoreAllScreen", screen());
		clickWidget("button:imagebutton_button_restore");
		// Builds a map from each rule in DEFAULTS to its current value and requires the whole map
		// to equal DEFAULTS.
		assertEquals(DEFAULTS, new HashMap<>(Map.copyOf(DEFAULTS)).keySet().stream().collect(java.util.stream.Collectors.toMap(name -> name, RuleControlGuiTest::rule)));
		// Restore all closes the screen instead of returning to a page.
		assertEquals("none", screen());
		host.tick(6);
	}

	@Test
	void hudShowsTheClockWhileShowWorldTimeIsOn() {
		host.run("/gamerule doDaylightCycle false");
		host.level().getLevelData().setDayTime(6000);
		host.tick(2);
		assertEquals(List.of(), host.run("hud"));
		host.run("/gamerule showWorldTime true");
		host.tick(2);
		// At day time 6000 the HUD draws 12:00 and Noon at x 6, at y 6 and 16; while the rule is
		// off it draws nothing.
		assertEquals(List.of("text 12:00 6 6", "text Noon 6 16"), host.run("hud"));
		host.run("/gamerule showWorldTime false");
		host.run("/gamerule doDaylightCycle true");
		host.tick(2);
	}
}
