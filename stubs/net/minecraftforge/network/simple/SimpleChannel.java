// Stand-in for Forge's SimpleChannel: each message is encoded to a FriendlyByteBuf and decoded again, then
// handled on the receiving side (the server, with the sender's ServerPlayer; or the client).
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is stored, but messages are looked up by class, unlike Forge, which tells
		// messages apart by index on the wire.
		codecs.put(type, new Codec<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder.accept(message, buf);
		M decoded = codec.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		net.minecraftforge.fml.util.thread.EffectiveSide.runAs(direction.getReceptionSide(), () -> codec.handler.accept(decoded, () -> context));
	}

	public <M> void sendToServer(M message) {
		if (held != null) {
			held.add(() -> sendToServer(message));
			return;
		}
		Minecraft mc = Minecraft.m_91087_();
		MinecraftServer server = MinecraftServer.current();
		ServerPlayer sender = mc != null && mc.f_91074_ != null && server != null ? server.m_6846_().m_11259_(mc.f_91074_.m_20148_()) : null;
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.m_91087_();
		// Only the player matching the local client's player receives the message, unlike Forge,
		// which sends to every target player's connection.
		for (ServerPlayer p : target.players())
			if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(p.m_20148_()))
				deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	private static List<Runnable> held;

	/** Runs client work; what it sends to the server arrives after it, as over the network. */
	public static void afterClient(Runnable clientWork) {
		List<Runnable> sent = new ArrayList<>();
		held = sent;
		try {
			clientWork.run();
		} finally {
			held = null;
		}
		for (Runnable delivery : sent)
			delivery.run();
	}
}
