/*
 * Turns the level's day time into clock fields in the world-stored variables and builds a display
 * string from them after every level tick, but only while the SHOWWORLDTIME game rule is on. The
 * tick position comes first, then raw 24-hour and 12-hour values and minutes, then both hour
 * values are shifted so tick 0 reads as six o'clock, then AM or PM is chosen from the shifted
 * 24-hour value, and last GR_SWT_Placeholder is built in the layout chosen by GR_SWT_Format. Each
 * step reads what the earlier steps stored, and every field write is followed by syncData(world).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class GameruleWorldTimeUpdateTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// With the rule off nothing is recomputed, so every clock field keeps its last value.
		if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.SHOWWORLDTIME)) {
			// Reduces the running day time to a position within one 24000-tick day, so 25500
			// becomes 1500.
			RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime = world.dayTime() % 24000L;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
			if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 1000) {
				// The raw hour is the count of whole thousands of ticks, 0–23 before the shift
				// below, so 1500 gives 1.
				RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours = Math.floor(RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime / 1000);
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 1000) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours = 0;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}

			if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 1000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 12000) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours = Math.floor(RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime / 1000);
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 1000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 12000) {
				// From 12000 on the raw hour wraps with modulo 12, so 13000 gives 1 and 18000
				// gives 6. Below 1000 the raw 12-hour value is 0.
				RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours = Math.floor(RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime / 1000) % 12;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 1000) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours = 0;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}

			// Dividing by 60/36 multiplies the tick remainder by 0.6, so the value is rounded and
			// then integer-divided by 10 to give minutes 0–59. A remainder of 500 gives 300 and
			// then 30; 999 gives 599 and then 59.
			RuleControlModVariables.MapVariables.get(world).GR_SWT_Minutes = Math
					.ceil(Math.round((RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime % 1000) / (60 / 36d)) / 10L);
			RuleControlModVariables.MapVariables.get(world).syncData(world);

			// Shifts tick 0 to 06:00. Raw hours 0–17 become 6–23, and 18–23 become 0–5.
			RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours = (RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours >= 0
					&& RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours <= 17)
							? (RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours + 6)
							: ((RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours + 6) - 24);
			RuleControlModVariables.MapVariables.get(world).syncData(world);

			// Raw 0–6 become 6–12 and raw 7–11 become 1–5, so tick 0 shows 6 and tick 18000, raw
			// 6, shows 12.
			RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours = (RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours >= 0
					&& RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours <= 6) ? (RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours + 6)
							: ((RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours + 6) - 12);
			RuleControlModVariables.MapVariables.get(world).syncData(world);

			// Reads the 24-hour value after the shift, so shifted hours 0–11 are AM and 12–23 are
			// PM; tick 6000, shifted to 12, is PM.
			if ((RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours >= 0 && RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours <= 11)
					|| RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours == 24) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Daysection = "AM";
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours >= 12 && RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours <= 23) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Daysection = "PM";
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}

			// Format 0 or below shows the raw tick count, 1 shows a 24-hour HH:MM, and 2 or above
			// shows a 12-hour clock followed by AM or PM. Tick 13500 gives 13500, 19:30 or 07:30
			// PM.
			if (RuleControlModVariables.MapVariables.get(world).GR_SWT_Format <= 0) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_Placeholder = "" + (new DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime)));
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_Format == 1) {
				// The pattern ## prints whole numbers with no padding, so the leading zero for
				// values under 10 is added here by hand.
				RuleControlModVariables.MapVariables.get(world).GR_SWT_Placeholder = ""
						+ ((RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours < 10) ? "0" : "")
						+ (new DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_SWT_24_Hours))) + ":"
						+ ((RuleControlModVariables.MapVariables.get(world).GR_SWT_Minutes < 10) ? "0" : "")
						+ (new DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_SWT_Minutes)));
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_Format >= 2) {
				RuleControlModVariables.MapVariables.get(world).GR_SWT_Placeholder = ""
						+ ((RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours < 10) ? "0" : "")
						+ (new DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Hours))) + ":"
						+ ((RuleControlModVariables.MapVariables.get(world).GR_SWT_Minutes < 10) ? "0" : "")
						+ (new DecimalFormat("##").format((RuleControlModVariables.MapVariables.get(world).GR_SWT_Minutes))) + " "
						+ (RuleControlModVariables.MapVariables.get(world).GR_SWT_12_Daysection);
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
