/*
 * Draws two lines of text in the top-left corner of the HUD before the game GUI is rendered, but
 * only when the show-world-time procedure returns true. Both strings come from the map variables
 * of the local player's level.
 */
package forge.rulecontrol.client.screens;

import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.procedures.GRReturnShowWorldTimeProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class WorldTimeOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// world stays null when there is no local player. The procedure is called with that value
		// as it is.
		Level world = null;
		Player entity = Minecraft.getInstance().player;
		if (entity != null)
			world = entity.level();
		if (GRReturnShowWorldTimeProcedure.execute(world)) {
			// The first line is drawn at (6, 6) and the second at (6, 16), 10 pixels lower, so the
			// two strings stack.
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, RuleControlModVariables.MapVariables.get(world).GR_SWT_Placeholder, 6, 6, -1, false);
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, RuleControlModVariables.MapVariables.get(world).DaySection, 6, 16, -1, false);
		}
	}
}
