/*
 * Opens a menu titled "RuleControl" for a server-side player. The menu is built with the given
 * factory, and the block position derived from x, y, z is written into a fresh buffer for it.
 */
package forge.rulecontrol.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.IContainerFactory;

public class RCOpenMenuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, IContainerFactory<?> menu) {
		// Entities that are not a ServerPlayer, client-side players included, are ignored, so a
		// call on the client opens nothing.
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate; for example (1.7, -0.2, 3.0) becomes (1,
			// -1, 3).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("RuleControl");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
