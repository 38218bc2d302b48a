/*
 * Freezes a player's hunger while the world flag GR_disableHunger is on, checked every player tick
 * in the END phase. When the flag turns on, the player's lockSaturation is set and synced, and the
 * current food and saturation are saved to persistent data. While the lock holds, food and
 * saturation are kept at 20. When the flag turns off, the lock is cleared and the saved values are
 * restored.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class GameruleDisableHungerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity makes the method return without doing anything.
		if (entity == null)
			return;
		// This branch runs only on the tick the lock first engages, so the saved values are taken
		// before the top-up below. For example, food 14 and saturation 3.5 are stored and later
		// restored.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableHunger
				&& !(entity.getData(RuleControlModVariables.PLAYER_VARIABLES)).lockSaturation) {
			{
				RuleControlModVariables.PlayerVariables _vars = entity.getData(RuleControlModVariables.PLAYER_VARIABLES);
				_vars.lockSaturation = true;
				_vars.syncPlayerVariables(entity);
			}
			// A non-Player entity stores 0 for both values.
			entity.getPersistentData().putDouble("previousFoodLevel",
					(entity instanceof Player _player ? _player.getFoodData().getFoodLevel() : 0));
			entity.getPersistentData().putDouble("previousSaturationLevel",
					(entity instanceof Player _player ? _player.getFoodData().getSaturationLevel() : 0));
		} else if (!RuleControlModVariables.MapVariables.get(world).GR_disableHunger
				&& (entity.getData(RuleControlModVariables.PLAYER_VARIABLES)).lockSaturation) {
			{
				RuleControlModVariables.PlayerVariables _vars = entity.getData(RuleControlModVariables.PLAYER_VARIABLES);
				_vars.lockSaturation = false;
				_vars.syncPlayerVariables(entity);
			}
			// Food level is stored as a double and cast back to int here.
			if (entity instanceof Player _entity)
				_entity.getFoodData().setFoodLevel((int) entity.getPersistentData().getDouble("previousFoodLevel"));
			if (entity instanceof Player _entity)
				_entity.getFoodData()
						.setSaturation((float) entity.getPersistentData().getDouble("previousSaturationLevel"));
		}
		// In the same tick the lock engages, this block raises food and saturation to 20. It only
		// fires while food is not already 20.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableHunger
				&& ((entity instanceof Player _entity ? _entity.getFoodData().getFoodLevel() : 0) != 20
						&& (entity.getData(RuleControlModVariables.PLAYER_VARIABLES)).lockSaturation)) {
			if (entity instanceof Player _entity)
				_entity.getFoodData().setFoodLevel(20);
			if (entity instanceof Player _entity)
				_entity.getFoodData().setSaturation(20f);
		}
	}
}
