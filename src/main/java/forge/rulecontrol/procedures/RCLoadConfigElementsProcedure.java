/*
 * Copies the password-lock settings (locked flag, password and ignore-case flag) from the mod
 * configuration into the world's map variables, then syncs them. This runs on every level load
 * event and whenever execute(world) is called directly.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.configuration.RuleControlConfigConfiguration;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.level.LevelEvent;

@Mod.EventBusSubscriber
public class RCLoadConfigElementsProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers that have no event; it does the same work as the load handler.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword = RuleControlConfigConfiguration.RC_ENCRYPTED.get();
		RuleControlModVariables.MapVariables.get(world).RC_Password = RuleControlConfigConfiguration.RC_PASSWORD.get();
		RuleControlModVariables.MapVariables.get(world).RC_PasswordIgnoreCase = RuleControlConfigConfiguration.RC_IGNORE_CASE.get();
		// The sync runs after all three writes, so it sees the new values.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
	}
}
