/*
 * Relays a button click from a technique-selection screen to the server and runs the procedure
 * that matches the button ID for the sending player. A message carries four ints: the button ID
 * and x, y, z. buffer writes them and the buffer constructor reads them back in the same order.
 * handler unpacks them on the game thread and calls handleButtonAction. registerMessage hands the
 * codec and handler to JujutsuKaisenGt2Mod at common setup.
 */
package net.mcreator.jujutsukaisengt.network;

import java.util.function.Supplier;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.mcreator.jujutsukaisengt.procedures.CtsProcedure;
import net.mcreator.jujutsukaisengt.procedures.Next1Procedure;
import net.mcreator.jujutsukaisengt.procedures.Pre1Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SecondTechniqueSelectGUIButtonMessage {
	/**
	 * These fields are final and are set only by the constructors, so a message cannot change
	 * after it is built or decoded.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer: buttonID, x, y, z, 16 bytes in all.
	 */
	public SecondTechniqueSelectGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SecondTechniqueSelectGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SecondTechniqueSelectGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SecondTechniqueSelectGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Copies the fields into locals inside the queued task and passes them to
		// handleButtonAction on the game thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marks the packet handled before the queued task has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Button 0 runs CtsProcedure, 1 runs Next1Procedure and 2 runs Pre1Procedure, and an ID
		// such as 3 or -1 matches nothing. Only the player is passed on, and x, y, z are not
		// forwarded to any of the three procedures.
		if (buttonID == 0) {

			CtsProcedure.execute(entity);
		}
		if (buttonID == 1) {

			Next1Procedure.execute(entity);
		}
		if (buttonID == 2) {

			Pre1Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuKaisenGt2Mod.addNetworkMessage(SecondTechniqueSelectGUIButtonMessage.class, SecondTechniqueSelectGUIButtonMessage::buffer, SecondTechniqueSelectGUIButtonMessage::new, SecondTechniqueSelectGUIButtonMessage::handler);
	}
}
