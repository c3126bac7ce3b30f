// Stand-in for Minecraft's MinecraftServer: one level, its players (with operator levels), game rules,
// advancements and commands; each tick fires Forge's server tick events around the level tick.
package net.minecraft.server;

import java.util.*;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer implements CommandSource {
	private static MinecraftServer current;
	private final GameRules gameRules = new GameRules();
	private final ServerLevel overworld = new ServerLevel(this, () -> gameRules);
	private final PlayerList playerList = new PlayerList();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();
	private final Map<UUID, Integer> opLevels = new HashMap<>();
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private int tickCount;

	public MinecraftServer() {
		current = this;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	public GameRules m_129900_() {
		return gameRules;
	}

	public int m_129944_(Player player) {
		return opLevels.getOrDefault(player.m_20148_(), 0);
	}

	public void setOpLevel(UUID player, int level) {
		opLevels.put(player, level);
	}

	/** A player logs in: added to the level and the player list, then PlayerLoggedInEvent. */
	public ServerPlayer login(UUID id, String name, int opLevel) {
		opLevels.put(id, opLevel);
		ServerPlayer player = new ServerPlayer(this, overworld, id, name);
		player.setAdvancements(playerAdvancements.computeIfAbsent(id, k -> new PlayerAdvancements()));
		overworld.m_7967_(player);
		playerList.m_11314_().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The dead player comes back as a new player object, as the game does: Clone, joining the level, then PlayerRespawnEvent. */
	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer player = new ServerPlayer(this, overworld, old.m_20148_(), old.m_6302_());
		player.setAdvancements(old.m_8960_());
		if (old.getPersistentData().m_128441_("PlayerPersisted"))
			player.getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted").m_6426_());
		if (gameRules.m_46207_(GameRules.RULE_KEEPINVENTORY))
			for (int i = 0; i < old.m_150109_().m_6643_(); i++)
				player.m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		overworld.removeEntity(old);
		playerList.m_11314_().remove(old);
		overworld.m_7967_(player);
		playerList.m_11314_().add(player);
		Main.onRespawn(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}

	public void tick() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		// Dead players respawn on their own at the start of the next tick; in the game a dead
		// player stays dead until the client asks to respawn.
		for (ServerPlayer p : new ArrayList<>(playerList.m_11314_()))
			if (p.isDead())
				respawn(p);
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_213846_(Component message) {
		// Prints with a "[Server] " prefix, where the game writes the plain text to its log.
		Main.print("[Server] " + message.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}
}
