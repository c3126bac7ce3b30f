/*
 * Shows a cursed-technique roll as an animated chest screen for a server player, then performs the
 * real roll through the base mod's roll helper by reflection. start builds a Session around a
 * locked 27-slot container, opens it as a chest menu and queues step. step redraws random ids with
 * growing delays, then rolls, reads back the technique name, shows it and queues a close. The open
 * menu's object, container id and state id are captured once and rechecked before every slot sync
 * or close. Marker-tagged stacks are purged from the player's inventory at each stage.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RileyCTRollGui {

	/**
	 * Set only after the helper's IDS array was actually replaced; while it stays false, every
	 * installOdds call tries again.
	 */
	private static boolean oddsInstalled = false;

	/**
	 * The 28 ids shown on the spinning reels; renderSpin indexes it modulo its length and
	 * idForName searches it by name.
	 */
	private static final int[] ALL_IDS = new int[] {
		1, 2, 21, 16, 6, 5, 26, 20, 9, 38, 24, -1, 4, 19,
		12, 8, 7, 13, 44, 33, 23, 15, 14, 3, 34, 27, 29, 31
	};

	// Each id repeated by its roll weight; written into the helper's IDS array by installOdds()
	private static final int[] WEIGHTED_IDS = new int[] {
		1, 1, 1, 1, 1,
		2, 2, 2, 2, 2,
		21, 21, 21, 21, 21,
		16, 16, 16, 16, 16, 16, 16,
		6, 6, 6, 6, 6, 6, 6,
		5, 5, 5, 5, 5, 5, 5,
		26, 26, 26, 26, 26, 26, 26, 26, 26,
		20, 20, 20, 20, 20, 20, 20, 20, 20,
		9, 9, 9, 9, 9, 9, 9, 9, 9,
		38, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38,
		24, 24, 24, 24, 24, 24, 24, 24, 24, 24, 24,
		-1, -1, -1, -1, -1, -1, -1, -1, -1,
		4, 4, 4, 4, 4, 4, 4, 4, 4,
		19, 19, 19, 19, 19, 19, 19, 19, 19, 19, 19,
		12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
		8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8,
		7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7,
		13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13,
		44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 44,
		33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33, 33,
		23, 23, 23, 23, 23, 23, 23, 23, 23, 23, 23, 23, 23,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14, 14,
		3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
		34, 34, 34, 34, 34, 34, 34, 34, 34, 34, 34,
		27, 27, 27, 27, 27, 27, 27, 27, 27,
		29, 29, 29, 29, 29, 29, 29, 29, 29,
		31, 31, 31, 31, 31, 31, 31, 31, 31, 31, 31, 31, 31
	};

	/**
	 * Anything other than a ServerPlayer is ignored. The frame is drawn before the menu opens so
	 * the first sync already has content, and captureMenu must follow openRollMenu because it
	 * records the player's now-current menu. If any setup step throws, the catch rolls at once
	 * without animation, applies the reward fix and purges display stacks.
	 */
	public static void start(LevelAccessor world, Entity entity) {
		try {
			if (world == null || entity == null)
				return;
			if (!(entity instanceof ServerPlayer player))
				return;

			// The odds are replaced before anything is rolled; a failure is swallowed inside
			// installOdds and retried at the end of the animation.
			installOdds();

			final ServerPlayer serverPlayer = player;
			cleanPlayerInventory(serverPlayer);

			final LockedContainer inv = new LockedContainer(27);
			final Session session = new Session(world, serverPlayer, inv);

			drawFrame(session, "§d§lROLLING...", false);
			openRollMenu(serverPlayer, inv);
			captureMenu(session);
			syncAllSlots(session);

			JujutsuKaisenGt2Mod.queueServerWork(2, () -> step(session));
		} catch (Throwable t) {
			try {
				invokeRoll(world, entity);
				invokeMahoragaFix(entity);
				if (entity instanceof ServerPlayer sp)
					cleanPlayerInventory(sp);
			} catch (Throwable ignored) {
			}
		}
	}

	/**
	 * step is incremented first, so the first queued call draws frame 1; frames 1 to 35 spin and
	 * frame 36 finishes. Delays are 1 while step < 16, 2 through 27 and 3 after that, so the spin
	 * takes 15×1 + 12×2 + 8×3 = 63 delay units on top of the initial 2 queued by start.
	 */
	static void step(Session session) {
		if (session == null || session.player == null)
			return;
		cleanPlayerInventory(session.player);
		session.step++;
		if (session.step < session.totalSteps) {
			renderSpin(session);
			int delay = session.step < 16 ? 1 : (session.step < 28 ? 2 : 3);
			JujutsuKaisenGt2Mod.queueServerWork(delay, () -> step(session));
			return;
		}

		// Repeated in case it failed in start; once it has succeeded it returns immediately.
		try {
			installOdds();
		} catch (Throwable ignored) {
		}
		try {
			// The real roll happens only here; the ids shown while spinning are drawn at random
			// and play no part in the outcome.
			invokeRoll(session.world, session.player);
		} catch (Throwable ignored) {
		}
		try {
			invokeMahoragaFix(session.player);
		} catch (Throwable ignored) {
		}
		cleanPlayerInventory(session.player);

		// The result is read back from the player's variables, because invokeRoll returns nothing.
		String finalName = readGtTechniqueName(session.player);
		// Blank or missing names fall back to "Sky Manipulation", the same value
		// readGtTechniqueName ends on.
		if (finalName == null || finalName.trim().length() == 0 || "Sky Manipulation".equals(finalName))
			finalName = "Sky Manipulation";
		session.finalName = finalName;
		renderFinal(session, finalName);
		// The result stays up for 45 delay units, and closeMenuIfRoll then closes only the roll
		// menu itself.
		JujutsuKaisenGt2Mod.queueServerWork(45, () -> closeMenuIfRoll(session));
	}

	/**
	 * Fills middle-row slots 10 to 16 with seven consecutive ALL_IDS entries from a random offset.
	 * Example: step 3 with a random 25 gives base 31, so slot 10 shows index 31 mod 28 = 3 (id 16)
	 * and centre slot 13 shows index 6 (id 26), framed by yellow arrows.
	 */
	private static void renderSpin(Session s) {
		drawFrame(s, "§d§lROLLING...", false);
		try {
			RileyGTSpinSoundHelper.spin(s);
		} catch (Throwable ignored) {
		}
		int base = s.step * 2 + ThreadLocalRandom.current().nextInt(ALL_IDS.length);
		int[] slots = new int[] {10, 11, 12, 13, 14, 15, 16};
		for (int i = 0; i < slots.length; i++) {
			int id = ALL_IDS[Math.floorMod(base + i, ALL_IDS.length)];
			String name = nameFor(id);
			boolean center = slots[i] == 13;
			String display = (center ? "§e§l>" : "§7") + rarityColor(id) + name + (center ? " §e§l<" : "");
			s.inv.m_6836_(slots[i], iconFor(id, display));
		}
		// This change hook is empty in LockedContainer; syncAllSlots is what actually pushes the
		// stacks to the client.
		s.inv.m_6596_();
		syncAllSlots(s);
	}

	/**
	 * The middle row becomes dark panes with purple separators around the technique icon in slot
	 * 13, and bottom-border slot 22 shows the rarity item. A name idForName can't match is shown
	 * with id 0's rarity.
	 */
	private static void renderFinal(Session s, String finalName) {
		drawFrame(s, "§6§lFINAL CT!", true);
		int id = idForName(finalName);
		s.inv.m_6836_(10, pane("black_stained_glass_pane", "§8"));
		s.inv.m_6836_(11, pane("black_stained_glass_pane", "§8"));
		s.inv.m_6836_(12, pane("purple_stained_glass_pane", "§5§l✦"));
		s.inv.m_6836_(13, iconFor(id, rarityColor(id) + "§l" + finalName));
		s.inv.m_6836_(14, pane("purple_stained_glass_pane", "§5§l✦"));
		s.inv.m_6836_(15, pane("black_stained_glass_pane", "§8"));
		s.inv.m_6836_(16, pane("black_stained_glass_pane", "§8"));
		s.inv.m_6836_(22, namedStack(itemForRarity(rarityFor(id)), rarityColor(id) + "§l" + rarityFor(id)));
		s.inv.m_6596_();
		syncAllSlots(s);
	}

	/**
	 * Lays out the 3×9 grid: top row 0–8 and bottom row 18–26 as purple border, slot 4 a clock (a
	 * totem when finalRoll) carrying the title, slot 13 an ender eye and slots 9 and 17 arrow
	 * panes. Callers overwrite parts of the middle row afterwards.
	 */
	private static void drawFrame(Session s, String center, boolean finalRoll) {
		ItemStack background = pane("black_stained_glass_pane", "§8");
		ItemStack border = pane("purple_stained_glass_pane", "§5§lGOATJO");
		// The background pass covers all 27 slots first, so the border loops and single items only
		// overwrite.
		for (int i = 0; i < 27; i++)
			s.inv.m_6836_(i, background);
		for (int i = 0; i < 9; i++)
			s.inv.m_6836_(i, border);
		for (int i = 18; i < 27; i++)
			s.inv.m_6836_(i, border);
		s.inv.m_6836_(4, namedStack(finalRoll ? "totem_of_undying" : "clock", center));
		s.inv.m_6836_(13, namedStack("ender_eye", "§d§lCT ROLL"));
		s.inv.m_6836_(9, pane("purple_stained_glass_pane", "§5§l❯"));
		s.inv.m_6836_(17, pane("purple_stained_glass_pane", "§5§l❮"));
	}

	/**
	 * The item depends on the rarity, not the id itself; the label gets the rarity appended in
	 * grey brackets.
	 */
	private static ItemStack iconFor(int id, String name) {
		return namedStack(itemForId(id), name + " §8(" + rarityFor(id) + ")");
	}

	private static String itemForId(int id) {
		return itemForRarity(rarityFor(id));
	}

	/**
	 * Null or unrecognised rarity strings fall through to a book.
	 */
	private static String itemForRarity(String r) {
		if ("Exotic".equals(r))
			return "nether_star";
		if ("Legendary".equals(r))
			return "end_crystal";
		if ("Epic".equals(r))
			return "amethyst_shard";
		if ("Rare".equals(r))
			return "diamond";
		return "book";
	}

	private static ItemStack pane(String id, String name) {
		return namedStack(id, name);
	}

	/**
	 * Builds a stack by reflection from a minecraft-namespace item id. An unknown id falls back to
	 * a book, and any failure yields the empty stack, so callers never get null. Non-null names
	 * are applied through the tag helper.
	 */
	private static ItemStack namedStack(String item, String name) {
		try {
			Object resource = getMinecraftItem(item);
			if (resource == null && !"book".equals(item))
				resource = getMinecraftItem("book");
			if (resource == null)
				return ItemStack.f_41583_;
			Class<?> itemLikeClass = Class.forName("net.minecraft.world.level.ItemLike");
			Class<?> itemStackClass = Class.forName("net.minecraft.world.item.ItemStack");
			ItemStack stack = (ItemStack) itemStackClass.getConstructor(itemLikeClass).newInstance(resource);
			if (name != null)
				RileyGTSpinTagHelper.setNameAndTag(stack, Component.m_237113_(name));
			return stack;
		} catch (Throwable ignored) {
			return ItemStack.f_41583_;
		}
	}

	/**
	 * Looks the id up in Forge's item registry through the first public getValue(ResourceLocation)
	 * found; returns null when no such method exists.
	 */
	private static Object getMinecraftItem(String id) throws Exception {
		Class<?> resourceLocationClass = Class.forName("net.minecraft.resources.ResourceLocation");
		Constructor<?> constructor = resourceLocationClass.getConstructor(String.class, String.class);
		Object location = constructor.newInstance("minecraft", id);
		Class<?> forgeRegistries = Class.forName("net.minecraftforge.registries.ForgeRegistries");
		Object items = forgeRegistries.getField("ITEMS").get(null);
		Method getValue = null;
		for (Method m : items.getClass().getMethods()) {
			if (m.getName().equals("getValue") && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].getName().equals("net.minecraft.resources.ResourceLocation")) {
				getValue = m;
				break;
			}
		}
		return getValue == null ? null : getValue.invoke(items, location);
	}

	/**
	 * The provider's menu factory returns null if createChestMenu or the slot swap throws.
	 */
	private static void openRollMenu(ServerPlayer player, LockedContainer inv) throws Exception {
		MenuProvider provider = new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("§5§lCT SLOT ROLL");
			}

			@Override
			public AbstractContainerMenu m_7208_(int windowId, Inventory playerInv, Player p) {
				try {
					AbstractContainerMenu menu = createChestMenu(windowId, playerInv, inv);
					// The game's slots place a clicked item whatever the container's m_7013_ says,
					// so the display slots are swapped for ones that take none.
					for (int i = 0; i < inv.m_6643_(); i++) {
						Slot shown = menu.f_38839_.get(i);
						Slot locked = new Slot(inv, i, shown.f_40220_, shown.f_40221_) {
							@Override
							public boolean m_5857_(ItemStack stack) {
								return false;
							}
						};
						// The replacement keeps list position i as its index, like the slot it
						// replaces.
						locked.f_40219_ = i;
						menu.f_38839_.set(i, locked);
					}
					return menu;
				} catch (Throwable t) {
					return null;
				}
			}
		};
		// Chooses a public one-argument method taking a MenuProvider, stopping at m_5893_;
		// otherwise the last match found is used. With no match the menu never opens, and later
		// syncs find no 63-slot roll menu to send to.
		Method m = null;
		for (Method candidate : player.getClass().getMethods()) {
			Class<?>[] params = candidate.getParameterTypes();
			if (params.length == 1 && params[0].getName().equals("net.minecraft.world.MenuProvider")) {
				m = candidate;
				if (candidate.getName().equals("m_5893_"))
					break;
			}
		}
		if (m != null)
			m.invoke(player, provider);
	}

	// Prefers a factory whose menu has 63 slots (27 chest + 36 player), else the one with the most slots
	static AbstractContainerMenu createChestMenu(int windowId, Inventory playerInv, Container container) throws Exception {
		Class<?> chest = Class.forName("net.minecraft.world.inventory.ChestMenu");
		AbstractContainerMenu best = null;
		int bestSlots = -1;
		// Each matching static factory is actually called; one that throws is skipped. If none
		// produces a menu, an IllegalStateException is thrown.
		for (Method m : chest.getMethods()) {
			try {
				if (!Modifier.isStatic(m.getModifiers()))
					continue;
				if (!Class.forName("net.minecraft.world.inventory.AbstractContainerMenu").isAssignableFrom(m.getReturnType()))
					continue;
				Class<?>[] p = m.getParameterTypes();
				if (p.length != 3)
					continue;
				if (p[0] != int.class)
					continue;
				if (!p[1].getName().equals("net.minecraft.world.entity.player.Inventory"))
					continue;
				if (!p[2].getName().equals("net.minecraft.world.Container"))
					continue;
				AbstractContainerMenu menu = (AbstractContainerMenu) m.invoke(null, windowId, playerInv, container);
				int slots = slotCount(menu);
				if (slots == 63)
					return menu;
				if (slots > bestSlots) {
					best = menu;
					bestSlots = slots;
				}
			} catch (Throwable ignored) {
			}
		}
		if (best != null)
			return best;
		throw new IllegalStateException("No ChestMenu factory found");
	}

	/**
	 * Reads the size of the f_38839_ list, else of the first collection field holding at least 27
	 * entries; returns -1 for null or when neither is found. A count of 63 is what identifies the
	 * roll screen.
	 */
	private static int slotCount(Object menu) {
		if (menu == null)
			return -1;
		try {
			Field f = findField(menu.getClass(), "f_38839_");
			if (f != null) {
				Object value = f.get(menu);
				if (value instanceof java.util.Collection<?> c)
					return c.size();
			}
		} catch (Throwable ignored) {
		}
		try {
			for (Field f : allFields(menu.getClass())) {
				if (java.util.Collection.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					Object value = f.get(menu);
					if (value instanceof java.util.Collection<?> c && c.size() >= 27)
						return c.size();
				}
			}
		} catch (Throwable ignored) {
		}
		return -1;
	}

	/**
	 * Records whatever menu the player has open at this moment; -999 and 0 remain if the fields
	 * can't be read.
	 */
	private static void captureMenu(Session s) {
		try {
			Object menu = currentMenu(s.player);
			s.menuRef = menu;
			s.containerId = getIntField(menu, "f_38840_", -999);
			s.stateId = getIntField(menu, "f_150394_", 0);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * True only if the current menu has 63 slots, the same container id (unless it was never
	 * captured) and is the same object. It also refreshes the session's state id, so packets sent
	 * right afterwards carry the current value.
	 */
	private static boolean isRollMenuStillOpen(Session s) {
		try {
			Object menu = currentMenu(s.player);
			if (menu == null)
				return false;
			if (slotCount(menu) != 63)
				return false;
			int currentId = getIntField(menu, "f_38840_", -999);
			if (s.containerId != -999 && currentId != s.containerId)
				return false;
			if (s.menuRef != null && menu != s.menuRef)
				return false;
			s.stateId = getIntField(menu, "f_150394_", s.stateId);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	/**
	 * Sends one set-slot packet for each of the 27 container slots, then broadcasts the menu. If
	 * sending fails partway, it still broadcasts as long as the roll menu is open.
	 */
	private static void syncAllSlots(Session s) {
		try {
			if (!isRollMenuStillOpen(s))
				return;
			for (int i = 0; i < 27; i++)
				sendSlotPacket(s.player, s.containerId, s.stateId, i, s.inv.m_8020_(i));
			broadcast(s.player);
		} catch (Throwable ignored) {
			try {
				if (isRollMenuStillOpen(s))
					broadcast(s.player);
			} catch (Throwable ignored2) {
			}
		}
	}

	/**
	 * Reads f_36096_ up the player's class chain, else the first declared field whose type is
	 * exactly AbstractContainerMenu.
	 */
	private static Object currentMenu(ServerPlayer player) throws Exception {
		Field f = findField(player.getClass(), "f_36096_");
		if (f != null)
			return f.get(player);
		for (Class<?> c = player.getClass(); c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getType().getName().equals("net.minecraft.world.inventory.AbstractContainerMenu")) {
					field.setAccessible(true);
					return field.get(player);
				}
			}
		}
		return null;
	}

	/**
	 * The connection is the first field whose type name contains ServerGamePacketListener, else
	 * f_8906_; without either, nothing is sent. The packet goes to the first public one-argument
	 * method whose parameter accepts it, else to m_9829_ or send.
	 */
	private static void sendSlotPacket(ServerPlayer player, int containerId, int stateId, int slot, ItemStack stack) throws Exception {
		Class<?> packetClass = Class.forName("net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket");
		Class<?> itemStackClass = Class.forName("net.minecraft.world.item.ItemStack");
		Constructor<?> ctor = packetClass.getConstructor(int.class, int.class, int.class, itemStackClass);
		Object packet = ctor.newInstance(containerId, stateId, slot, stack);
		Object connection = null;
		for (Field f : allFields(player.getClass())) {
			if (f.getType().getName().contains("ServerGamePacketListener")) {
				f.setAccessible(true);
				connection = f.get(player);
				break;
			}
		}
		if (connection == null) {
			Field f = findField(player.getClass(), "f_8906_");
			if (f != null)
				connection = f.get(player);
		}
		if (connection == null)
			return;
		for (Method m : connection.getClass().getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			if (p.length == 1 && p[0].isAssignableFrom(packetClass)) {
				m.invoke(connection, packet);
				return;
			}
		}
		for (Method m : connection.getClass().getMethods()) {
			if ((m.getName().equals("m_9829_") || m.getName().equals("send")) && m.getParameterTypes().length == 1) {
				m.invoke(connection, packet);
				return;
			}
		}
	}

	/**
	 * Returns fallback when the field is missing, not int-typed or unreadable; a null target also
	 * reaches fallback through the catch.
	 */
	private static int getIntField(Object target, String name, int fallback) {
		try {
			Field f = findField(target.getClass(), name);
			if (f != null && (f.getType() == int.class || f.getType() == Integer.class))
				return f.getInt(target);
		} catch (Throwable ignored) {
		}
		return fallback;
	}

	/**
	 * Calls the no-argument m_38946_ on whatever menu the player currently has open; does nothing
	 * if there is none.
	 */
	private static void broadcast(ServerPlayer player) {
		try {
			Object menu = currentMenu(player);
			if (menu == null)
				return;
			for (Method m : menu.getClass().getMethods()) {
				if (m.getParameterTypes().length == 0 && m.getName().equals("m_38946_")) {
					m.invoke(menu);
					return;
				}
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Purges display stacks first, then closes only while the roll menu is still open, so a screen
	 * the player has switched to is left alone.
	 */
	private static void closeMenuIfRoll(Session s) {
		try {
			cleanPlayerInventory(s.player);
			if (!isRollMenuStillOpen(s))
				return;
			closeMenu(s.player);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Invokes the first public no-argument m_6915_ or closeContainer found on the player; failures
	 * are ignored.
	 */
	static void closeMenu(ServerPlayer player) {
		try {
			for (Method m : player.getClass().getMethods()) {
				if (m.getParameterTypes().length == 0 && (m.getName().equals("m_6915_") || m.getName().equals("closeContainer"))) {
					m.invoke(player);
					return;
				}
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Walks from type up through its superclasses and returns the first declared field with that
	 * name, made accessible, or null.
	 */
	private static Field findField(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (Throwable ignored) {
			}
		}
		return null;
	}

	/**
	 * Collects declared fields of the class and every superclass, with subclass fields first.
	 */
	private static java.util.List<Field> allFields(Class<?> type) {
		java.util.ArrayList<Field> out = new java.util.ArrayList<>();
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			Collections.addAll(out, c.getDeclaredFields());
		return out;
	}

	// Replaces the static IDS array of the base mod's roll helper with WEIGHTED_IDS through Unsafe
	private static void installOdds() {
		if (oddsInstalled)
			return;
		try {
			Class<?> helper = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
			Field f = helper.getDeclaredField("IDS");
			f.setAccessible(true);
			Object unsafe = getUnsafe();
			Method staticFieldBase = unsafe.getClass().getMethod("staticFieldBase", Field.class);
			Method staticFieldOffset = unsafe.getClass().getMethod("staticFieldOffset", Field.class);
			Method putObject = unsafe.getClass().getMethod("putObject", Object.class, long.class, Object.class);
			// The static field is written through Unsafe using its base and offset, so a final IDS
			// is replaced as well; the helper then holds WEIGHTED_IDS itself.
			Object base = staticFieldBase.invoke(unsafe, f);
			long offset = ((Long) staticFieldOffset.invoke(unsafe, f)).longValue();
			putObject.invoke(unsafe, base, offset, WEIGHTED_IDS);
			oddsInstalled = true;
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Tries sun.misc.Unsafe, then jdk.internal.misc.Unsafe, and reads the instance from the static
	 * theUnsafe field.
	 */
	private static Object getUnsafe() throws Exception {
		Class<?> cls;
		try {
			cls = Class.forName("sun.misc.Unsafe");
		} catch (Throwable t) {
			cls = Class.forName("jdk.internal.misc.Unsafe");
		}
		Field field = cls.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		return field.get(null);
	}

	/**
	 * Calls the helper's static roll(LevelAccessor, Entity); exceptions propagate so each caller
	 * decides whether to ignore them.
	 */
	private static void invokeRoll(Object world, Object entity) throws Exception {
		Class<?> helper = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
		Class<?> levelAccessor = Class.forName("net.minecraft.world.level.LevelAccessor");
		Class<?> entityClass = Class.forName("net.minecraft.world.entity.Entity");
		Method roll = helper.getMethod("roll", levelAccessor, entityClass);
		roll.invoke(null, world, entity);
	}

	/**
	 * Calls the reward-fix helper's static apply(Entity) if it is present; any failure is ignored.
	 */
	private static void invokeMahoragaFix(Object entity) {
		try {
			Class<?> helper = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyGTMahoragaRewardFix");
			Class<?> entityClass = Class.forName("net.minecraft.world.entity.Entity");
			helper.getMethod("apply", entityClass).invoke(null, entity);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * This mod's CursedTechniqueName is tried first, then the base mod's
	 * PlayerSelectCurseTechniqueName; a null value or any failure moves on to the next source,
	 * ending at "Sky Manipulation".
	 */
	private static String readGtTechniqueName(Object player) {
		try {
			Object vars = getVars(player, "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables", "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables");
			if (vars != null) {
				Object value = vars.getClass().getField("CursedTechniqueName").get(vars);
				if (value != null)
					return String.valueOf(value);
			}
		} catch (Throwable ignored) {
		}
		try {
			Object vars = getVars(player, "net.mcreator.jujutsucraft.network.JujutsucraftModVariables", "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
			if (vars != null) {
				Object value = vars.getClass().getField("PlayerSelectCurseTechniqueName").get(vars);
				if (value != null)
					return String.valueOf(value);
			}
		} catch (Throwable ignored) {
		}
		return "Sky Manipulation";
	}

	/**
	 * Fetches the player-variables capability with a null direction and unwraps it with orElse. A
	 * player without it yields a freshly constructed default instance, whose field is then what
	 * the caller reads.
	 */
	private static Object getVars(Object player, String modVarsClass, String varsClass) throws Exception {
		Class<?> vars = Class.forName(modVarsClass);
		Object capability = vars.getField("PLAYER_VARIABLES_CAPABILITY").get(null);
		Object opt = player.getClass().getMethod("getCapability", Class.forName("net.minecraftforge.common.capabilities.Capability"), Class.forName("net.minecraft.core.Direction")).invoke(player, capability, null);
		Object def = Class.forName(varsClass).getConstructor().newInstance();
		return opt.getClass().getMethod("orElse", Object.class).invoke(opt, def);
	}

	private static String nameFor(int id) {
		return RileyRandomCTHlp.nameForPublic(id);
	}

	/**
	 * An exact name match over ALL_IDS comes first, then substring fallbacks: a name containing
	 * "Mahoraga" gives 16 and exactly "Copy" gives 5. Null or unmatched names give 0.
	 */
	private static int idForName(String name) {
		if (name == null)
			return 0;
		for (int id : ALL_IDS) {
			if (nameFor(id).equals(name))
				return id;
		}
		if (name.contains("Eight-Handled") || name.contains("Mahoraga") || name.contains("Adaptation"))
			return 16;
		if (name.contains("Yuta") || name.equals("Copy"))
			return 5;
		return 0;
	}

	private static String rarityFor(int id) {
		return RileyGTSpinSoundHelper.rarityForId(id);
	}

	/**
	 * Maps the rarity to a section-sign colour code, with white for anything unrecognised.
	 */
	private static String rarityColor(int id) {
		String r = rarityFor(id);
		if ("Exotic".equals(r))
			return "§d";
		if ("Legendary".equals(r))
			return "§6";
		if ("Epic".equals(r))
			return "§5";
		if ("Rare".equals(r))
			return "§9";
		return "§f";
	}

	/**
	 * Only when something was removed does it mark the inventory changed and broadcast, so calls
	 * that find nothing send nothing.
	 */
	private static void cleanPlayerInventory(ServerPlayer player) {
		try {
			Object inventory = getPlayerInventory(player);
			if (inventory == null)
				return;
			if (cleanInventoryObject(inventory)) {
				tryCallNoArgs(inventory, "m_6596_");
				tryCallNoArgs(inventory, "setChanged");
				broadcast(player);
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Tries an Inventory getter named m_150109_ or getInventory, then any no-argument Inventory
	 * getter, then the first Inventory-typed field; null if all fail.
	 */
	private static Object getPlayerInventory(Object player) {
		try {
			for (Method m : player.getClass().getMethods()) {
				if (m.getParameterTypes().length == 0 && m.getReturnType().getName().equals("net.minecraft.world.entity.player.Inventory") && (m.getName().equals("m_150109_") || m.getName().equals("getInventory")))
					return m.invoke(player);
			}
			for (Method m : player.getClass().getMethods()) {
				if (m.getParameterTypes().length == 0 && m.getReturnType().getName().equals("net.minecraft.world.entity.player.Inventory"))
					return m.invoke(player);
			}
			for (Field f : allFields(player.getClass())) {
				if (f.getType().getName().equals("net.minecraft.world.entity.player.Inventory")) {
					f.setAccessible(true);
					return f.get(player);
				}
			}
		} catch (Throwable ignored) {
		}
		return null;
	}

	/**
	 * In every List or ItemStack-array field of the inventory, tagged entries are replaced in
	 * place with the empty stack. A field that can't be read, or a list that rejects set, is
	 * skipped by the per-field catch.
	 */
	private static boolean cleanInventoryObject(Object inventory) {
		boolean changed = false;
		for (Field f : allFields(inventory.getClass())) {
			try {
				f.setAccessible(true);
				Object value = f.get(inventory);
				if (value instanceof java.util.List<?> list) {
					for (int i = 0; i < list.size(); i++) {
						Object item = list.get(i);
						if (isTaggedRollItem(item)) {
							@SuppressWarnings("unchecked") java.util.List<Object> mutable = (java.util.List<Object>) list;
							mutable.set(i, ItemStack.f_41583_);
							changed = true;
						}
					}
				} else if (value != null && value.getClass().isArray() && value.getClass().getComponentType().getName().equals("net.minecraft.world.item.ItemStack")) {
					int len = java.lang.reflect.Array.getLength(value);
					for (int i = 0; i < len; i++) {
						Object item = java.lang.reflect.Array.get(value, i);
						if (isTaggedRollItem(item)) {
							java.lang.reflect.Array.set(value, i, ItemStack.f_41583_);
							changed = true;
						}
					}
				}
			} catch (Throwable ignored) {
			}
		}
		return changed;
	}

	/**
	 * The empty stack and stacks without a tag never match; otherwise the tag's string form is
	 * searched for any of the three marker substrings.
	 */
	private static boolean isTaggedRollItem(Object item) {
		if (item == null || item == ItemStack.f_41583_)
			return false;
		try {
			Object tag = tryCall(item, new String[] {"m_41783_", "getTag"}, new Class<?>[] {}, new Object[] {});
			if (tag == null)
				return false;
			String s = String.valueOf(tag);
			return s.contains("goatjo_roll_temp") || s.contains("GOATJO_ROLL_TEMP") || s.contains("ct_roll_gui");
		} catch (Throwable ignored) {
			return false;
		}
	}

	/**
	 * Searches declared methods from the runtime class upward, then public methods, and returns
	 * the result of the first one that resolves and runs. A null result can mean nothing was
	 * found, every call threw, or the method returned null.
	 */
	private static Object tryCall(Object target, String[] names, Class<?>[] params, Object[] args) {
		if (target == null)
			return null;
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			for (String n : names) {
				try {
					Method m = c.getDeclaredMethod(n, params);
					m.setAccessible(true);
					return m.invoke(target, args);
				} catch (Throwable ignored) {
				}
			}
		}
		for (String n : names) {
			try {
				Method m = target.getClass().getMethod(n, params);
				m.setAccessible(true);
				return m.invoke(target, args);
			} catch (Throwable ignored) {
			}
		}
		return null;
	}

	private static void tryCallNoArgs(Object target, String name) {
		tryCall(target, new String[] {name}, new Class<?>[] {}, new Object[] {});
	}

	/**
	 * Per-roll state shared by every queued callback of one roll. step counts frames up to
	 * totalSteps, and containerId -999 means the menu was not captured.
	 */
	static class Session {
		final LevelAccessor world;
		final ServerPlayer player;
		final LockedContainer inv;
		int step = 0;
		int totalSteps = 36;
		String finalName = "";
		Object menuRef = null;
		int containerId = -999;
		int stateId = 0;

		Session(LevelAccessor world, ServerPlayer player, LockedContainer inv) {
			this.world = world;
			this.player = player;
			this.inv = inv;
		}
	}

	/**
	 * Slots can be read and written by index, but both removal methods return the empty stack and
	 * leave the slot unchanged, and placement is always refused. Out-of-range writes are ignored;
	 * out-of-range or null reads return the empty stack.
	 */
	public static class LockedContainer implements Container {
		private final ItemStack[] stacks;

		public LockedContainer(int size) {
			this.stacks = new ItemStack[size];
			for (int i = 0; i < size; i++)
				this.stacks[i] = ItemStack.f_41583_;
		}

		public int m_6643_() {
			return stacks.length;
		}

		/**
		 * Counts as empty when every slot holds null or the shared empty stack.
		 */
		public boolean m_7983_() {
			for (ItemStack stack : stacks) {
				if (stack != null && stack != ItemStack.f_41583_)
					return false;
			}
			return true;
		}

		public ItemStack m_8020_(int slot) {
			if (slot < 0 || slot >= stacks.length || stacks[slot] == null)
				return ItemStack.f_41583_;
			return stacks[slot];
		}

		public ItemStack m_7407_(int slot, int amount) {
			return ItemStack.f_41583_;
		}

		public ItemStack m_8016_(int slot) {
			return ItemStack.f_41583_;
		}

		public void m_6836_(int slot, ItemStack stack) {
			if (slot < 0 || slot >= stacks.length)
				return;
			stacks[slot] = stack == null ? ItemStack.f_41583_ : stack;
		}

		public void m_6596_() {
		}

		public boolean m_6542_(Player player) {
			return true;
		}

		public void m_6211_() {
			for (int i = 0; i < stacks.length; i++)
				stacks[i] = ItemStack.f_41583_;
		}

		public void m_5856_(Player player) {
		}

		public void m_5785_(Player player) {
		}

		public boolean m_7013_(int slot, ItemStack stack) {
			return false;
		}
	}

	/**
	 * Appends each id as many times as its weight, e.g. add(out, 16, 7) adds seven 16s, then
	 * copies the list into an int array in the same order.
	 */
	private static int[] buildWeightedIds() {
		java.util.ArrayList<Integer> out = new java.util.ArrayList<>();
		add(out, 1, 5);
		add(out, 2, 5);
		add(out, 21, 5);
		add(out, 16, 7);
		add(out, 6, 7);
		add(out, 5, 7);
		add(out, 26, 9);
		add(out, 20, 9);
		add(out, 9, 9);
		add(out, 38, 11);
		add(out, 24, 11);
		add(out, -1, 9);
		add(out, 4, 9);
		add(out, 19, 11);
		add(out, 12, 11);
		add(out, 8, 11);
		add(out, 7, 11);
		add(out, 13, 13);
		add(out, 44, 13);
		add(out, 33, 13);
		add(out, 23, 13);
		add(out, 15, 13);
		add(out, 14, 13);
		add(out, 3, 13);
		int[] arr = new int[out.size()];
		for (int i = 0; i < out.size(); i++)
			arr[i] = out.get(i);
		return arr;
	}

	private static void add(java.util.ArrayList<Integer> out, int id, int amount) {
		for (int i = 0; i < amount; i++)
			out.add(id);
	}
}
