/*
 * Runs the rulecontrol commands against one Host, started in a temporary directory and ticked once
 * before any test, which all tests share. Each test sends lines through host.run and asserts on
 * the chat lines it returns and on the screen, menu or player state that follows. Tests end by
 * sending key 256, the code Screen.keyPressed closes on, or by undoing their health and gamerule
 * changes, because state carries over from one test to the next.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage1Screen;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.standin.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RulecontrolCommandTest {
	static Host host;

	@BeforeAll
	static void start(@TempDir Path dir) {
		host = Host.start(dir);
		host.tick(1);
	}

	@Test
	void rulecontrolOpensPlayerRulesPage1WithoutPassword() {
		host.run("/rulecontrol");
		assertInstanceOf(RuleControlPlayerRulesPage1Screen.class, host.screen());
		host.run("key 256");
	}

	@Test
	void evasionThresholdIsSetAndUsed() {
		assertEquals(List.of("[chat] [RC] Minimal threshold for gamerule enableEvasion set to 8 hit points!"), host.run("/rulecontrol evasion 8"));
		host.run("/gamerule enableEvasion true");
		host.run("health 8");
		host.tick(2);
		// Health 8 equals the threshold just set, so base speed must be the default 0.1 times 1.3.
		assertEquals(0.1 * 1.3, host.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
		host.run("health 20");
		host.tick(2);
		host.run("/gamerule enableEvasion false");
	}

	@Test
	void restorePlayerRestoresOnlyAnExistingPage() {
		String[] rules = {"doLimitedCrafting true", "disableHunger true", "drowningDamage false", "fallDamage false", "fireDamage false", "freezeDamage false"};
		for (String rule : rules)
			host.run("/gamerule " + rule);
		// Page 4 gives no chat output and restores nothing, so fallDamage still reads false below.
		assertEquals(List.of(), host.run("/rulecontrol restore player 4"));
		assertEquals("[chat] Gamerule fallDamage is currently set to: false", host.run("/gamerule fallDamage").get(0));
		assertTrue(host.run("/rulecontrol restore player 2").contains("[chat] [RC] Page 2 of Player gamerules restored to default values!"));
		for (String rule : rules)
			assertTrue(host.run("/gamerule " + rule.split(" ")[0]).get(0).endsWith(rule.endsWith("true") ? "false" : "true"), rule);
		assertInstanceOf(RuleControlPlayerRulesPage2Menu.class, host.player().containerMenu);
		host.run("key 256");
		host.tick(2);
	}
}
