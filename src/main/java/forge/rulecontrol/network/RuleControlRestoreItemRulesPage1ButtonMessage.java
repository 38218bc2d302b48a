/*
 * Sends a button press to the server as four ints, a button ID and a block position, and
 * dispatches it there. registerMessage binds ID, the buffer constructor and handleData during
 * common setup. handleData forwards server-bound copies to handleButtonAction, which on 0 restores
 * item rules page 1, on 1 reopens RuleControItemRulesPage1Menu and on 2 opens the restore-all
 * menu.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreItemRulesPage1Procedure;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;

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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record RuleControlRestoreItemRulesPage1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier shared by id() and the registration in registerMessage.
	 */
	public static final ResourceLocation ID = new ResourceLocation(RuleControlMod.MODID, "rule_control_restore_item_rules_page_1_buttons");

	public RuleControlRestoreItemRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		// Field order here mirrors write: button ID first, then x, y and z.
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

	public static void handleData(final RuleControlRestoreItemRulesPage1ButtonMessage message, final PlayPayloadContext context) {
		// Only client-to-server traffic triggers the action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action is submitted to the context's work handler; a thrown exception
			// disconnects the sending player, showing the exception's message.
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.packetHandler().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// A press aimed at a position whose chunk is not loaded is dropped; a button ID outside 0
		// to 2 matches no branch and does nothing.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCRestoreItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControItemRulesPage1Menu::new);
		}
		if (buttonID == 2) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, RuleControlRestoreAllMenu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(ID, RuleControlRestoreItemRulesPage1ButtonMessage::new, RuleControlRestoreItemRulesPage1ButtonMessage::handleData);
	}
}
