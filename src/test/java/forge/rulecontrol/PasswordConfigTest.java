/*
 * Starts one host whose config turns password protection on with case-sensitive matching. The
 * tests check that the config command prints those settings back, and that the password screen
 * lets through only the matching password.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.client.gui.RuleControlInsertPasswordScreen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage1Screen;
import forge.rulecontrol.network.RuleControlModVariables.MapVariables;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.components.EditBox;
import net.neoforged.standin.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PasswordConfigTest {
	static Host host;

	@BeforeAll
	static void start(@TempDir Path dir) throws IOException {
		Files.createDirectories(dir.resolve("config"));
		// The file is written before Host.start, so the host comes up with these four settings
		// already in place.
		Files.writeString(dir.resolve("config/rule_control_config.toml"), "[encryption]\nusePassword = true\npassword = \"Secret\"\nignoreCase = false\n");
		host = Host.start(dir);
	}

	@Test
	void configElementsArePrinted() {
		// Each key is printed under its section with a one-space indent, after a header line and
		// an empty line.
		assertEquals(List.of("[chat] [RC] Config elements:", "[chat] ", "[chat] [encryption]", "[chat]  usePassword: true", "[chat]  password: \"Secret\"", "[chat]  ignoreCase: false"),
				host.run("/rulecontrol config"));
	}

	/**
	 * Opens the password screen, clicks its text field, types the password and returns the output
	 * of clicking the confirm button.
	 */
	static List<String> unlock(String password) {
		host.run("/rulecontrol");
		assertInstanceOf(RuleControlInsertPasswordScreen.class, host.screen());
		host.run("click 125 110");
		host.run("type " + password);
		return host.run("click 255 110");
	}

	@Test
	void onlyTheRightPasswordOpensTheRules() {
		// A lowercase variant fails while ignoreCase is false; after that the field is emptied and
		// the password screen stays open.
		assertTrue(unlock("secret").contains("[chat] [RC] Password incorrect."));
		assertEquals("", ((EditBox) RuleControlInsertPasswordMenu.guistate.get("text:RCDecryptionField")).getValue());
		assertInstanceOf(RuleControlInsertPasswordScreen.class, host.screen());
		assertTrue(unlock("Secret").contains("[chat] [RC] Password correct."));
		assertInstanceOf(RuleControlPlayerRulesPage1Screen.class, host.screen());
		assertTrue(host.log().stream().anyMatch(line -> line.endsWith("] successfully inserted the password!")));
		// The flag is changed on the level's map variables, not in the config file, and is set
		// back so later runs compare case again.
		MapVariables.get(host.level()).RC_PasswordIgnoreCase = true;
		assertTrue(unlock("SECRET").contains("[chat] [RC] Password correct."));
		MapVariables.get(host.level()).RC_PasswordIgnoreCase = false;
	}
}
