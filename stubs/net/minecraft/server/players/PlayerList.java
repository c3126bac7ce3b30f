// Stand-in for Minecraft's PlayerList: the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_6302_().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	/**
	 * The game's PlayerList also logs the broadcast message to the server console.
	 */
	public void m_240416_(Component message, boolean actionBar) {
		for (ServerPlayer p : new ArrayList<>(players))
			p.m_5661_(message, actionBar);
	}
}
