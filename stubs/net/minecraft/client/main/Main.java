// Stand-in for the game's start (net.minecraft.client.main.Main): loads the base mod and the mod as Forge
// would, starts the server with one level, logs the player Dev (operator) in with a client that mirrors
// it, then reads console lines, one player action a line, and prints what the player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static final UUID DEV = UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8));
	private static Consumer<String> output = System.out::println;
	private static Main current;
	private static final Map<String, Consumer<String>> ACTIONS = new LinkedHashMap<>();
	private static ModLoader loader;
	public MinecraftServer server;
	public Minecraft client;
	private boolean quit;

	public static void main(String[] args) throws Exception {
		Main game = boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!game.quit && (line = in.readLine()) != null)
			game.run(line);
	}

	/** Where printed lines go (the console, or a test's list). */
	public static void setOutput(Consumer<String> sink) {
		output = sink;
	}

	public static void print(String line) {
		output.accept(line);
	}

	public static Main current() {
		return current;
	}

	/** Lets a stand-in part add a console action ("key", "use", "screen", ...). */
	public static void addAction(String name, Consumer<String> action) {
		ACTIONS.put(name, action);
	}

	/** Starts a new world with the player Dev; the mods are loaded once, by the first start. */
	public static Main boot() {
		Main game = new Main();
		current = game;
		if (loader == null) {
			bootstrap();
			loader = new ModLoader();
			loader.load();
		}
		game.server = new MinecraftServer();
		game.client = new Minecraft();
		LocalPlayer local = new LocalPlayer(game.client.f_91073_, DEV, "Dev");
		game.client.f_91073_.addEntityQuietly(local);
		game.client.f_91074_ = local;
		game.server.login(DEV, "Dev", 4);
		game.sync();
		print("Dev joined the game");
		return game;
	}

	private static void bootstrap() {
		for (String c : List.of("net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType", "net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.entity.ai.attributes.DefaultAttributes", "net.minecraft.sounds.SoundEvents")) {
			try {
				Class.forName(c);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public ServerPlayer player() {
		return server.m_6846_().m_11259_(DEV);
	}

	/** The client mirrors a respawned player with a new LocalPlayer, as the game does. */
	public static void onRespawn(ServerPlayer player) {
		Main game = current;
		if (game == null || game.client == null)
			return;
		LocalPlayer old = game.client.f_91074_;
		if (old != null)
			game.client.f_91073_.removeEntity(old);
		LocalPlayer local = new LocalPlayer(game.client.f_91073_, player.m_20148_(), player.m_6302_());
		game.client.f_91073_.addEntityQuietly(local);
		game.client.f_91074_ = local;
	}

	/** What the server syncs to the client after each tick: position, health, attributes, effects. */
	public void sync() {
		ServerPlayer sp = player();
		LocalPlayer lp = client.f_91074_;
		if (sp == null || lp == null)
			return;
		lp.m_7678_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), sp.m_146908_(), sp.m_146909_());
		for (AttributeInstance a : sp.m_21204_().all()) {
			AttributeInstance mine = lp.m_21051_(a.m_22099_());
			if (mine != null)
				mine.m_22102_(a);
		}
		lp.m_21153_(sp.m_21223_());
		lp.m_21221_().clear();
		for (MobEffectInstance e : sp.m_21220_())
			lp.m_21221_().put(e.m_19544_(), new MobEffectInstance(e));
	}

	public void tick() {
		server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		client.f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		sync();
	}

	public void command(String command) {
		ServerPlayer p = player();
		server.m_129892_().m_230957_(p.m_20203_(), command);
	}

	/** Runs one console line. */
	public void run(String line) {
		line = line.trim();
		if (line.isEmpty())
			return;
		if (line.startsWith("/")) {
			command(line.substring(1));
			return;
		}
		String[] parts = line.split("\\s+", 2);
		String arg = parts.length > 1 ? parts[1] : "";
		switch (parts[0]) {
			case "tick" -> {
				int n = arg.isEmpty() ? 1 : Integer.parseInt(arg);
				for (int i = 0; i < n; i++)
					tick();
			}
			case "state" -> printState();
			case "quit" -> quit = true;
			default -> {
				Consumer<String> action = ACTIONS.get(parts[0]);
				if (action != null)
					action.accept(arg);
				else
					print("Unknown action: " + parts[0]);
			}
		}
	}

	public void printState() {
		ServerPlayer p = player();
		print("== state of " + p.m_6302_() + " ==");
		print("health: " + p.m_21223_() + " / " + p.m_21233_());
		CompoundTag caps = p.serializeCaps();
		for (String key : caps.m_128431_())
			print("variables " + key + ": " + caps.m_128423_(key));
		print("persistent data: " + p.getPersistentData());
		List<String> effects = new ArrayList<>();
		for (MobEffectInstance e : p.m_21220_())
			effects.add(ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()) + " amplifier " + e.m_19564_() + " duration " + e.m_19557_());
		print("effects: " + effects);
		for (AttributeInstance a : p.m_21204_().all())
			print("attribute " + ForgeRegistries.ATTRIBUTES.getKey(a.m_22099_()) + ": " + a.m_22135_() + " (base " + a.m_22115_() + ")");
		List<String> items = new ArrayList<>();
		for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
			ItemStack s = p.m_150109_().m_8020_(i);
			if (!s.m_41619_())
				items.add(i + ": " + s + (s.m_41782_() ? " " + s.m_41783_() : ""));
		}
		print("inventory: " + items);
	}

}
