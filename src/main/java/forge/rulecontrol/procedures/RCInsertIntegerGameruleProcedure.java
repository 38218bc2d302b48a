/*
 * Applies a number typed into a GUI edit box to an integer gamerule. The text is checked in order:
 * first for numeric form, then for the range 0 to maxValue, then for a difference from
 * currentValue. The first check that fails becomes a chat error. A passing value is truncated to
 * int, set through the world's server, announced to a server-side player and logged. The box is
 * cleared after every non-empty attempt, whether it succeeded or not.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertIntegerGameruleProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate, String field, GameRules.Key<GameRules.IntegerValue> rule, double currentValue, int maxValue) {
		if (entity == null || guistate == null)
			return;
		// A missing box gives empty text, and empty text returns at once, so neither the rule nor
		// the box is touched.
		String text = guistate.containsKey("text:" + field) ? ((EditBox) guistate.get("text:" + field)).getValue() : "";
		if (text.equals(""))
			return;
		String error = null;
		// Decimal input passes the format check: "12.7" truncates to 12, and if currentValue is 12
		// the result is the new-value error.
		if (!text.trim().matches("-?\\d+(\\.\\d+)?"))
			error = "Please specify a valid numeric value!";
		else if (Double.parseDouble(text.trim()) < 0 || Double.parseDouble(text.trim()) > maxValue)
			error = maxValue == Integer.MAX_VALUE ? "Please specify a value of 0 or more!" : "Please specify a value between 0 and " + maxValue + "!";
		else if ((int) Double.parseDouble(text.trim()) == currentValue)
			error = "Please specify a new value!";
		if (error == null) {
			int GameRuleValue = (int) Double.parseDouble(text.trim());
			world.getLevelData().getGameRules().getRule(rule).set(GameRuleValue, world.getServer());
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7a" + rule.getId() + " \u00A76changed to \u00A79" + GameRuleValue + "\u00A76!"), false);
			RuleControlMod.LOGGER.info(("[RC] Player " + entity + " changed gamerule " + rule.getId() + " to " + GameRuleValue + "!"));
		} else if (entity instanceof Player _player && !_player.level().isClientSide()) {
			_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A7c" + error), false);
		}
		if (guistate.get("text:" + field) instanceof EditBox _tf)
			_tf.setValue("");
	}
}
