/*
 * Validates a sleep percentage typed into the GameRuleSleepPercentage text field and, if it
 * passes, writes it to the world's playersSleepingPercentage game rule. Empty input is ignored.
 * Otherwise an if/else-if chain tries rejections in order: not numeric, above 100, below 0, and
 * equal to the GR_sleepPercentage map variable. Only the last branch applies the value. Every
 * non-empty outcome messages a server-side player and clears the field.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertSleepPercentageProcedure {
	/**
	 * The field is read afresh from guistate at each test, with a missing key treated as empty
	 * text.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		// With a null guistate there are no field values, so the method returns without any
		// feedback.
		if (entity == null || guistate == null)
			return;
		// GameRuleValue stays 0 unless the final branch parses the input.
		double GameRuleValue = 0;
		// An empty field, including a missing key, skips everything: no message and no change.
		if (!(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").equals("")) {
			// input without any digit, or that is no number, is rejected
			if (!((guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("1")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("2") || (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("3")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("4") || (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("5")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("6") || (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("7")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("8") || (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("9")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("0")) || !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").trim().matches("-?\\d+(\\.\\d+)?")) {
				// The regex is applied after trimming and accepts an optional minus sign, digits
				// and an optional fraction, so "42", "-3" and " 7.5 " pass while "1e2", ".5" and
				// "5." are rejected here.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				// Each rejection clears the field so the bad text is gone; nothing is cleared if
				// the key holds no EditBox.
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.setValue("");
			} else if (new Object() {
				// Each convert is a throwaway helper that parses the trimmed text and returns 0 on
				// any exception; input that passed the regex above always parses.
				double convert(String s) {
					double retval = 0;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "") > 100) {
				// Range checks use the parsed double before any truncation, so "150" or "100.5" is
				// refused here.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value between 0 and 100!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.setValue("");
			} else if (new Object() {
				// Same parse-or-zero helper as above, created again for this comparison.
				double convert(String s) {
					double retval = 0;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "") < 0) {
				// Negative input such as "-5" lands here; "-0" parses to -0.0, which is not below
				// 0, so it passes on as zero.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value between 0 and 100!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.setValue("");
			} else if (new Object() {
				double convert(String s) {
					double retval = 0;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "") == RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage) {
				// Compares with the GR_sleepPercentage map variable, not the live game rule; an
				// exact match such as "50" against a stored 50 is refused, while "50.5" differs
				// and goes on.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a new value!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.setValue("");
			} else if (new Object() {
				double convert(String s) {
					double retval = 0;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "") <= 100 && new Object() {
				double convert(String s) {
					double retval = 0;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "") >= 0
					&& ((guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("1")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("2")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("3")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("4")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("5")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("6")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("7")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("8")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("9")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "").contains("0"))
					&& new Object() {
						double convert(String s) {
							double retval = 0;
							try {
								retval = Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return retval;
						}
					}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "") != RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage) {
				// The final test restates the earlier checks in positive form, so it holds exactly
				// when none of the rejections matched. The parsed value is then cast to int, which
				// truncates: "33.9" sets the rule to 33.
				GameRuleValue = new Object() {
					double convert(String s) {
						double retval = 0;
						try {
							retval = Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return retval;
					}
				}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).getValue() : "");
				((net.minecraft.world.level.GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(net.minecraft.world.level.GameRules.RULE_PLAYERS_SLEEPING_PERCENTAGE)).set((int) GameRuleValue, world.getServer());
				// The confirmation shows the truncated int with a percent sign, the same value
				// written to the game rule.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7aplayersSleepingPercentage \u00A76changed to \u00A79" + (int) GameRuleValue + "%\u00A76!"), false);
				// The log repeats that truncated value next to the entity's toString.
				RuleControlMod.LOGGER.info(("[RC] Player " + entity + " changed gamerule playersSleepingPercentage to " + (int) GameRuleValue + "%!"));
				// The field is cleared on success as well, so the next submission starts empty.
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.setValue("");
			}
		}
	}
}
