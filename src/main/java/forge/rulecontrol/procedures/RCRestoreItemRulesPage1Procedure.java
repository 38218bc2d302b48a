/*
 * Resets the two rules on the first item-rules page, manual item drop and natural item despawn, to
 * true. It then messages a server-side player and reopens that page's menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreItemRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity aborts the method before either rule is changed.
		if (entity == null)
			return;
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.MANUALITEMDROP)).set(true, world.getServer());
		((GameRules.BooleanValue) world.getLevelData().getGameRules().getRule(RuleControlModGameRules.NATURALITEMDESPAWN)).set(true, world.getServer());
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00a7e[\u00a7cRC\u00a7e] \u00a76Page \u00a791 \u00a76of \u00a7aItem gamerules \u00a76restored to default values!"), false);
		// The menu is reopened after the reset, and only a server player actually receives it.
		RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControItemRulesPage1Menu::new);
	}
}
