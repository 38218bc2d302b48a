/*
 * Routes a command's page argument to the player-rules restore procedure for page 1, 2 or 3. It
 * forwards the world, coordinates and entity unchanged.
 */
package forge.rulecontrol.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreCommandPlayerRulesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        // The page is read as a double and compared exactly, so 2.0 selects page 2. Values such as
        // 2.5, 0 or 4 match no branch, and the command then does nothing.
        if (DoubleArgumentType.getDouble(arguments, "page") == 1) {
            RCRestorePlayerRulesPage1Procedure.execute(world, x, y, z, entity);
        } else if (DoubleArgumentType.getDouble(arguments, "page") == 2) {
            RCRestorePlayerRulesPage2Procedure.execute(world, x, y, z, entity);
        } else if (DoubleArgumentType.getDouble(arguments, "page") == 3) {
            RCRestorePlayerRulesPage3Procedure.execute(world, x, y, z, entity);
        }
    }
}
