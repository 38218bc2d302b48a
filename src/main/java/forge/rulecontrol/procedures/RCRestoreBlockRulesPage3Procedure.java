/*
 * Resets the two rules on the third block-rules page to their default values: creeper firework is
 * set to false and max command chain length to 65536. It then messages a server-side player and
 * reopens that page's menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreBlockRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity aborts the method before any rule is changed.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.CREEPERFIREWORK)).set(false, world.getServer());
		((GameRules.IntegerValue) world.getLevelData().getGameRules().getRule(GameRules.RULE_MAX_COMMAND_CHAIN_LENGTH)).set(65536, world.getServer());
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a793 \u00a76of \u00a7aBlock gamerules \u00a76restored to default values!"), false);
		// The menu is reopened after the reset, and only a server player actually receives it.
		RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlBlockRulesPage3Menu::new);
	}
}
