/*
 * Maps the world-stored time of day, GR_SWT_WorldTime in ticks 0–23999, to a named section in
 * DaySection after every level tick. The label is written and syncData called only when the
 * section actually changes, so while the section stays the same each tick costs just the range and
 * label comparisons.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class GameruleWorldTimeDaySectionTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the mapping runs once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; the event argument is never read in the body, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each branch pairs a half-open tick range with a label and also requires the current
		// label to differ. If the range matches but the label is already set, that branch fails
		// and no later range can match, so nothing is written: 11800 with DaySection already
		// Afternoon does nothing. Values below 0 or at 24000 and above match no branch and leave
		// the label as it was.
		if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 0 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 1000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Sunrise")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Sunrise";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 1000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 6000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Morning")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Morning";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 6000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 11500
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Noon")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Noon";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 11500 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 12000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Afternoon")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Afternoon";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 12000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 13000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Sunset")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Sunset";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 13000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 18000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Night")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Night";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 18000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 23000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Midnight")) {
			RuleControlModVariables.MapVariables.get(world).DaySection = "Midnight";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime >= 23000 && RuleControlModVariables.MapVariables.get(world).GR_SWT_WorldTime < 24000
				&& !RuleControlModVariables.MapVariables.get(world).DaySection.equals("Sunrise")) {
			// Ticks 23000–23999 share the Sunrise label with 0–999, so passing from 23999 to 0
			// keeps the label and triggers no write.
			RuleControlModVariables.MapVariables.get(world).DaySection = "Sunrise";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
