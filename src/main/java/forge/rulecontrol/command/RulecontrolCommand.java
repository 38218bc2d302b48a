/*
 * Registers the /rulecontrol command tree and sends each branch to a procedure, using the command
 * source's level, position and entity. The bare command opens the password menu when the map
 * variables mark the controls as locked; otherwise it opens the first player-rules page. Three
 * sub-branches exist: config, evasion followed by a decimal hitPoints value, and restore player
 * followed by a decimal page value. Every branch returns 0 after its procedure runs.
 */
package forge.rulecontrol.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.procedures.RCInsertEvasionThresholdProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreCommandPlayerRulesProcedure;
import forge.rulecontrol.procedures.RCSendConfigElementsProcedure;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod.EventBusSubscriber
public class RulecontrolCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("rulecontrol").executes(arguments -> {
			Level world = arguments.getSource().getLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			// The lock flag is read from the map variables of the source's level each time the
			// command runs, so a changed lock applies to the next use.
			if (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword)
				RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlInsertPasswordMenu::new);
			else
				RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlPlayerRulesPage1Menu::new);
			return 0;
		}).then(Commands.literal("config").executes(arguments -> {
			RCSendConfigElementsProcedure.execute(arguments.getSource().getLevel(), arguments.getSource().getEntity());
			return 0;
		})).then(Commands.literal("evasion").then(Commands.argument("hitPoints", DoubleArgumentType.doubleArg()).executes(arguments -> {
			RCInsertEvasionThresholdProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		}))).then(Commands.literal("restore").then(Commands.literal("player").then(Commands.argument("page", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			RCRestoreCommandPlayerRulesProcedure.execute(world, x, y, z, arguments, arguments.getSource().getEntity());
			return 0;
		})))));
	}
}
