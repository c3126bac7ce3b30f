// Stand-in for the game's start (net.minecraft.client.main.Main): loads the base mod and the mod as Forge
// would, starts the server with one level, logs the player Dev (operator) in with a client that mirrors
// it, then reads console lines, one player action a line, and prints what the player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;

import net.mcreator.jujutsucraft.init.JujutsucraftModKeyMappings;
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
import org.spongepowered.asm.mixin.Mixins;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class Main {
	public static final UUID DEV = UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8));
	private static Consumer<String> output = System.out::println;
	private static Main current;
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

	/** Starts a new world with the player Dev; the mods are loaded once, by the first start. */
	public static Main boot() {
		Main game = new Main();
		current = game;
		if (loader == null) {
			bootstrap();
			for (String config : ModLoader.mixinConfigs())
				Mixins.addConfiguration(config);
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
		for (String c : List.of("net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType", "net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.entity.ai.attributes.DefaultAttributes", "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents")) {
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

	/** The client mirrors its own respawned player with a new LocalPlayer, as the game does. */
	public static void onRespawn(ServerPlayer player) {
		Main game = current;
		if (game == null || game.client == null)
			return;
		LocalPlayer old = game.client.f_91074_;
		if (old != null && !old.m_20148_().equals(player.m_20148_()))
			return;
		if (old != null)
			game.client.f_91073_.removeEntity(old);
		LocalPlayer local = new LocalPlayer(game.client.f_91073_, player.m_20148_(), player.m_6302_());
		game.client.f_91073_.addEntityQuietly(local);
		game.client.f_91074_ = local;
		game.client.m_91152_(null);
	}

	/** What the server syncs to the client after each tick: position, health, attributes, effects, inventory. */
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
		syncInventory(sp, lp);
	}

	public void tick() {
		server.tick();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			client.f_91073_.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		});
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
			case "screen" -> GuiConsole.screen(this);
			case "use" -> use();
			case "tooltip" -> tooltip();
			case "slot" -> selectSlot(arg);
			case "sneak" -> sneak(arg);
			case "swap" -> swap();
			case "key" -> key(arg);
			case "attack" -> PlayerActions.attack(this);
			case "hurt" -> PlayerActions.hurt(this, arg);
			case "interact" -> PlayerActions.interact(this);
			case "click" -> GuiConsole.click(this, arg);
			case "hud" -> GuiConsole.hud(this);
			default -> print("Unknown action: " + parts[0]);
		}
	}

	public void printState() {
		ServerPlayer p = player();
		print("== state of " + p.m_6302_() + " ==");
		print("uuid: " + p.m_20149_());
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

	/** The server's slots that differ from the client's are sent to it, with the selected hotbar slot. */
	private static void syncInventory(ServerPlayer sp, LocalPlayer lp) {
		net.minecraft.world.entity.player.Inventory from = sp.m_150109_(), to = lp.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++) {
			ItemStack s = from.m_8020_(i), mine = to.m_8020_(i);
			if (!ItemStack.m_150942_(s, mine) || s.m_41613_() != mine.m_41613_())
				to.m_6836_(i, s.m_41777_());
		}
		to.f_35977_ = from.f_35977_;
	}

	/**
	 * Right-click with the item in the hand, as the game does: main hand, then off hand, each not empty, until one
	 * consumes the click (PlayerInteractEvent.RightClickItem, then the item's use; the client player, then the
	 * server player).
	 */
	public void use() {
		sync();
		// Empty hands are skipped without RightClickEmpty, which the game's client posts for an
		// empty hand aimed at nothing.
		for (net.minecraft.world.InteractionHand hand : net.minecraft.world.InteractionHand.values())
			if (!player().m_21120_(hand).m_41619_() && PlayerActions.useItem(this, hand).m_19077_())
				break;
		sync();
	}

	/** Hovering over the main-hand item: prints its tooltip as the client builds it (and whether it shows the enchantment glint). */
	public void tooltip() {
		sync();
		LocalPlayer lp = client.f_91074_;
		ItemStack stack = lp.m_21205_();
		if (stack.m_41619_()) {
			print("[tooltip] (empty hand)");
			return;
		}
		List<net.minecraft.network.chat.Component> lines = new ArrayList<>();
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> lines.addAll(stack.m_41651_(lp, net.minecraft.world.item.TooltipFlag.f_256752_)));
		for (int i = 0; i < lines.size(); i++)
			print("[tooltip] " + lines.get(i).getString() + (i == 0 && stack.m_41720_().m_5812_(stack) ? " (glint)" : ""));
	}

	/** Picks hotbar slot 1-9 as the number keys do; the client tells the server. */
	public void selectSlot(String arg) {
		int slot;
		try {
			slot = Integer.parseInt(arg.trim()) - 1;
		} catch (NumberFormatException e) {
			slot = -1;
		}
		if (slot < 0 || slot > 8) {
			print("Usage: slot <1-9>");
			return;
		}
		client.f_91074_.m_150109_().f_35977_ = slot;
		player().m_150109_().f_35977_ = slot;
	}

	/** The swap-hands key (F): the client asks the server, which exchanges the main-hand and off-hand stacks. */
	public void swap() {
		ServerPlayer p = player();
		// The game's server skips spectators and stops any item in use; here neither happens.
		ItemStack off = p.m_21206_();
		p.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, p.m_21205_());
		p.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, off);
		sync();
	}

	/** Holds (on) or lets go of (off) the sneak key; the client tells the server. */
	public void sneak(String arg) {
		if (!arg.equals("on") && !arg.equals("off")) {
			print("Usage: sneak on|off");
			return;
		}
		client.f_91074_.m_20260_(arg.equals("on"));
		player().m_20260_(arg.equals("on"));
	}

	/**
	 * "key name [ms]": presses the key mapping key.jujutsu_kaisen_gt_2.name as the client does, holds it for
	 * ms (one game tick per 50 ms), then releases it. Base-mod keys ("jujutsucraft:name") run their
	 * procedure on the server, as the base mod's key messages do.
	 */
	public void key(String arg) {
		String[] a = arg.split("\\s+");
		String name = a[0];
		int ms = a.length > 1 ? Integer.parseInt(a[1]) : 0;
		KeyMapping mapping = RegisterKeyMappingsEvent.registered("key.jujutsu_kaisen_gt_2." + name);
		if (name.startsWith("jujutsucraft:")) {
			String base = name.substring("jujutsucraft:".length());
			if (!JujutsucraftModKeyMappings.press(base, player())) {
				print("Unknown key: " + name);
				return;
			}
			for (int i = 0; i < ms / 50; i++)
				tick();
			JujutsucraftModKeyMappings.release(base, player());
		} else if (mapping == null) {
			print("Unknown key: " + name);
		} else {
			EffectiveSide.runAs(LogicalSide.CLIENT, () -> mapping.press(true));
			for (int i = 0; i < ms / 50; i++)
				tick();
			EffectiveSide.runAs(LogicalSide.CLIENT, () -> mapping.press(false));
		}
	}
}
