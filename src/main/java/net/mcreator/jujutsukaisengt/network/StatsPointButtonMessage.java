/*
 * Relays clicks on the stats-point screen's buttons to the server and runs the stat procedure that
 * matches the button ID for the sending player. Each message holds a button ID and x, y, z ints,
 * encoded by buffer and decoded by the buffer constructor in the same order. handler queues
 * handleButtonAction on the game thread, and registerMessage hands the codec and handler to
 * JujutsuKaisenGt2Mod at common setup.
 */
package net.mcreator.jujutsukaisengt.network;

import java.util.function.Supplier;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.procedures.E8Procedure;
import net.mcreator.jujutsukaisengt.procedures.StatsPointDomainProcedure;
import net.mcreator.jujutsukaisengt.procedures.StatsPointHealthProcedure;
import net.mcreator.jujutsukaisengt.procedures.StatsPointPowerProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StatsPointButtonMessage {
	/**
	 * Final fields, set once by either constructor and never changed afterwards.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in the order buffer writes them, so (2, 10, 64, -5) decodes to the
	 * same four values.
	 */
	public StatsPointButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public StatsPointButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(StatsPointButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(StatsPointButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and the fields are read inside the queued task and then passed to
		// handleButtonAction.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The Level fetched here is used only by button 2.
		Level world = entity.m_9236_();
		// IDs 0 to 3 each select one procedure, with 0 for power, 1 for health, 2 for E8Procedure
		// and 3 for domain, and any other ID does nothing.
		if (buttonID == 0) {

			StatsPointPowerProcedure.execute(entity);
		}
		if (buttonID == 1) {

			StatsPointHealthProcedure.execute(entity);
		}
		if (buttonID == 2) {

			// Button 2 is the only one that receives the world and the message's x, y, z as well
			// as the player.
			E8Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			StatsPointDomainProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuKaisenGt2Mod.addNetworkMessage(StatsPointButtonMessage.class, StatsPointButtonMessage::buffer, StatsPointButtonMessage::new, StatsPointButtonMessage::handler);
	}
}
