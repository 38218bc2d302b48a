/*
 * Copies the two item rules defined by this mod from a server level's game rules into the
 * RuleControlModVariables map variables after each level tick. The rules are read together and
 * compared with their fields, and a value is written and syncData called only where they differ. A
 * public overload runs the same copy on demand without an event.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class GRWorldTickItemRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// END phase only, so each tick copies the rules once. A client level is skipped: its rules
		// are defaults, and its copy comes synced from the server.
		if (event.phase == TickEvent.Phase.END && !event.level.isClientSide()) {
			// Runs once per ticking server level. When a value already matches, that run does
			// nothing.
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// If MANUALITEMDROP and GR_manualItemDrop differ in either direction, the field takes the
		// rule's value and is synced. When they match, no write and no sync happen.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.MANUALITEMDROP)) && (!(RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop))) {
			RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.MANUALITEMDROP))) && ((RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop))) {
				RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// NATURALITEMDESPAWN is stored in GR_itemDespawn, not in a field named after the rule.
		if ((world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALITEMDESPAWN)) && (!(RuleControlModVariables.MapVariables.get(world).GR_itemDespawn))) {
			RuleControlModVariables.MapVariables.get(world).GR_itemDespawn = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else {
			if ((!(world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.NATURALITEMDESPAWN))) && ((RuleControlModVariables.MapVariables.get(world).GR_itemDespawn))) {
				RuleControlModVariables.MapVariables.get(world).GR_itemDespawn = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
