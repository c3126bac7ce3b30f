/*
 * Opens StatsPointMenu for a ServerPlayer at a block position built from x, y and z. Any other
 * entity gets nothing.
 */
package net.mcreator.jujutsukaisengt.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.jujutsukaisengt.world.inventory.StatsPointMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the stats point screen; only the server opens it, and the client follows.
 */
public class OpenStatsPointProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// openScreen also sends _bpos to the client, where the menu is built from that data.
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is the literal text StatsPoint.
					return Component.m_237113_("StatsPoint");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a new buffer holding the same position, so both
					// sides read the same x, y and z.
					return new StatsPointMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
