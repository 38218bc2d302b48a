package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.TickEvent;

/**
 * Temporarily raises a living entity's walk and swim base speeds when its health falls to the
 * threshold, and restores the saved speeds later. The saved speeds and both flags live in the
 * entity's own persistent data; only the threshold is shared by the whole world.
 */
@Mod.EventBusSubscriber
public class GameruleEnableEvasionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double enableEvasionHeartRatio = 0;
		double enableEvasionHeartRatioStandard = 0;
		// Creative and spectator players are skipped entirely, so neither a boost nor a restore
		// happens for them while in those modes.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
				else if (_ent.level().isClientSide() && _ent instanceof Player _player)
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
				else if (_ent.level().isClientSide() && _ent instanceof Player _player)
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
				return false;
			}
		}.checkGamemode(entity))) {
			// Multipliers applied to the saved base values: 1.3 for walking, 1.4 for swimming. For
			// example, a walk base of 0.1 becomes 0.13.
			enableEvasionHeartRatio = 1.4;
			enableEvasionHeartRatioStandard = 1.3;
			// While a boost is active, a restore happens when health is at or above the threshold
			// with the rule on, or when both current bases differ from the saved ones. Because
			// && binds tighter than ||, the second case can run with the rule off. A non-living
			// entity reads as health -1, but the casts below still assume a LivingEntity.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) >= RuleControlModVariables.MapVariables.get(world).GR_enableEvasionHeartThreshold
					&& world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLE_EVASION) && entity.getPersistentData().getBoolean("enableEvasionQualified")
					|| entity.getPersistentData().getBoolean("enableEvasionQualified")
							&& !(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() == entity.getPersistentData().getDouble("enableEvasionOriginalSpeed"))
							&& !(((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value()).getBaseValue() == entity.getPersistentData().getDouble("enableEvasionOriginalSwimSpeed"))) {
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(entity.getPersistentData().getDouble("enableEvasionOriginalSpeed"));
				((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value()).setBaseValue(entity.getPersistentData().getDouble("enableEvasionOriginalSwimSpeed"));
				// Clearing the flag lets a later drop to the threshold boost again.
				entity.getPersistentData().putBoolean("enableEvasionQualified", false);
			}
			if (world.getLevelData().getGameRules().getBoolean(RuleControlModGameRules.ENABLE_EVASION)) {
				// With health exactly equal to the threshold, both this check and the restore
				// check above match. On such a tick the speeds are restored and then boosted
				// again.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= RuleControlModVariables.MapVariables.get(world).GR_enableEvasionHeartThreshold
						&& !entity.getPersistentData().getBoolean("enableEvasionQualifiedInit") && !entity.getPersistentData().getBoolean("enableEvasionQualified")) {
					// A two-step handshake: Init marks that the boost is pending, and the block
					// below consumes it. Both flags must be false to start, so the boost is never
					// stacked on an already boosted base.
					entity.getPersistentData().putBoolean("enableEvasionQualifiedInit", true);
				}
				if (entity.getPersistentData().getBoolean("enableEvasionQualifiedInit")) {
					// The current base must be saved before it is multiplied. Saving afterwards
					// would make the later restore keep the boosted value.
					entity.getPersistentData().putDouble("enableEvasionOriginalSpeed", ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
					entity.getPersistentData().putDouble("enableEvasionOriginalSwimSpeed", ((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value()).getBaseValue());
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue(entity.getPersistentData().getDouble("enableEvasionOriginalSpeed") * enableEvasionHeartRatioStandard);
					((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value())
							.setBaseValue(entity.getPersistentData().getDouble("enableEvasionOriginalSwimSpeed") * enableEvasionHeartRatio);
					// Qualified is set before Init is cleared, so the boost is never left pending
					// and unmarked at the same time.
					entity.getPersistentData().putBoolean("enableEvasionQualified", true);
					entity.getPersistentData().putBoolean("enableEvasionQualifiedInit", false);
				}
			}
		}
	}
}
