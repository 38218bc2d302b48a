package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertCommandChainLengthProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String text = guistate.containsKey("text:GameRuleMaxCommandChainLength") ? ((EditBox) guistate.get("text:GameRuleMaxCommandChainLength")).getValue() : "";
		if (text.equals(""))
			return;
		String error = null;
		if (!text.trim().matches("-?\\d+(\\.\\d+)?"))
			error = "Please specify a valid numeric value!";
		else if (Double.parseDouble(text.trim()) < 0)
			error = "Please specify a value of 0 or more!";
		else if ((int) Double.parseDouble(text.trim()) == RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength)
			error = "Please specify a new value!";
		if (error == null) {
			int GameRuleValue = (int) Double.parseDouble(text.trim());
			((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH)).set(GameRuleValue, world.getServer());
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7amaxCommandChainLength \u00A76changed to \u00A79" + GameRuleValue + "\u00A76!"), false);
			RuleControlMod.LOGGER.info(("[RC] Player " + entity + " changed gamerule maxCommandChainLength to " + GameRuleValue + "!"));
		} else if (entity instanceof Player _player && !_player.level().isClientSide()) {
			_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A7c" + error), false);
		}
		if (guistate.get("text:GameRuleMaxCommandChainLength") instanceof EditBox _tf)
			_tf.setValue("");
	}
}
