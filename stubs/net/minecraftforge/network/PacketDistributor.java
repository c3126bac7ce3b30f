// Stand-in for Forge's PacketDistributor: which clients a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> MinecraftServer.current().m_6846_().m_11314_());
	private final java.util.function.Function<Supplier<T>, List<ServerPlayer>> targets;

	private PacketDistributor(java.util.function.Function<Supplier<T>, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> targets.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> targets.apply(null));
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> players;

		PacketTarget(Supplier<List<ServerPlayer>> players) {
			this.players = players;
		}

		/**
		 * Returns the target players instead of sending anything, unlike Forge's PacketTarget;
		 * SimpleChannel.send reads this list.
		 */
		public List<ServerPlayer> players() {
			return players.get();
		}
	}
}
