/*
 * Carries a button press from the technical rules page 2 screen as a button ID plus x, y, z, and
 * dispatches it on the server. Decoding and write share one field order. handleData keeps only
 * serverbound payloads and passes them to handleButtonAction. That method reads the page 2 menu's
 * static guistate map, returns early for unloaded chunks, then opens a menu, sends a link, reports
 * or inserts a value, or calls a level-only procedure. registerMessage links the ID, constructor
 * and handler during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCFeedbackMaxEntityCrammingProcedure;
import forge.rulecontrol.procedures.RCFeedbackRandomTickSpeedProcedure;
import forge.rulecontrol.procedures.RCInsertMaxEntityCrammingProcedure;
import forge.rulecontrol.procedures.RCInsertRandomTickSpeedProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCSendModPageLinkProcedure;
import forge.rulecontrol.procedures.RCSendWikiLinkProcedure;
import forge.rulecontrol.procedures.RCToggleDimensionTravelProcedure;
import forge.rulecontrol.procedures.RCToggleDisableRaidsProcedure;
import forge.rulecontrol.procedures.RCToggleDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.RCToggleEntityDropsProcedure;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/**
 * The mod-bus subscription lets registerMessage see FMLCommonSetupEvent; removing it leaves this
 * payload unregistered.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record RuleControlTechnicalRulesPage2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation(RuleControlMod.MODID, "rule_control_technical_rules_page_2_buttons");

	/**
	 * Field order must match write exactly (buttonID, x, y, z), or values land in the wrong
	 * components.
	 */
	public RuleControlTechnicalRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	@Override
	public void write(FriendlyByteBuf buffer) {
		buffer.writeInt(buttonID);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	public ResourceLocation id() {
		return ID;
	}

	public static void handleData(final RuleControlTechnicalRulesPage2ButtonMessage message, final PlayPayloadContext context) {
		// Only serverbound payloads are handled; any other flow is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work is queued through the context's work handler. An exception from the action,
			// including an empty player Optional, fails the future and closes the connection with
			// the exception's message.
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.packetHandler().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each branch compares buttonID to a fixed number, so these IDs are the whole contract for
	 * what a press does. Example: buttonID 2 at a loaded position opens the technical rules page 3
	 * menu there, while buttonID 8 goes back to page 1.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// This is the shared static map of the page 2 menu, not a per-player copy. It is fetched
		// before the chunk check but is used only by the insert branches for IDs 11 and 12.
		HashMap guistate = RuleControlTechnicalRulesPage2Menu.guistate;
		// If the target chunk is not loaded, the press has no effect at all.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs are unique, so at most one branch fires; values outside 0 to 16 fall through
		// silently.
		if (buttonID == 0) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlPlayerRulesPage1Menu::new);
		}
		if (buttonID == 1) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControItemRulesPage1Menu::new);
		}
		if (buttonID == 2) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlTechnicalRulesPage3Menu::new);
		}
		if (buttonID == 3) {
			RCSendWikiLinkProcedure.execute(entity);
		}
		if (buttonID == 4) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlRestoreTechnicalRulesPage2Menu::new);
		}
		if (buttonID == 5) {
			RCSendModPageLinkProcedure.execute(entity);
		}
		if (buttonID == 6) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlBlockRulesPage1Menu::new);
		}
		if (buttonID == 7) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlMobRulesPage1Menu::new);
		}
		if (buttonID == 8) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlTechnicalRulesPage1Menu::new);
		}
		if (buttonID == 9) {
			// The feedback procedures for IDs 9 and 10 receive the player as well as the level,
			// unlike the level-only calls for IDs 13 to 16.
			RCFeedbackMaxEntityCrammingProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			RCFeedbackRandomTickSpeedProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			// IDs 11 and 12 are the only branches that receive guistate, together with the level
			// and the player.
			RCInsertMaxEntityCrammingProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 12) {
			RCInsertRandomTickSpeedProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 13) {
			RCToggleDimensionTravelProcedure.execute(world);
		}
		if (buttonID == 14) {
			RCToggleEntityDropsProcedure.execute(world);
		}
		if (buttonID == 15) {
			RCToggleDisableRaidsProcedure.execute(world);
		}
		if (buttonID == 16) {
			RCToggleDisableZombieSiegesProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(ID, RuleControlTechnicalRulesPage2ButtonMessage::new, RuleControlTechnicalRulesPage2ButtonMessage::handleData);
	}
}
