package net.mcreator.jujutsukaisengt.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoatjoCTCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The whole tree needs permission level 2. Bare /goatjoct and /goatjoct help both print
		// the help, and list and techniques share one handler. set takes a greedy string, so a
		// technique name containing spaces arrives inside one argument and is split later. clear
		// takes a single word.
		event.getDispatcher().register(Commands.literal("goatjoct").requires(s -> hasPermission(s, 2)).executes(ctx -> helpCommand(ctx)).then(Commands.literal("set")
				.then(Commands.argument("args", StringArgumentType.greedyString()).executes(ctx -> setCommand(ctx)))).then(Commands.literal("clear")
						.then(Commands.argument("player", StringArgumentType.word()).executes(ctx -> clearCommand(ctx)))).then(Commands.literal("list").executes(ctx -> listCommand(ctx))).then(Commands.literal("techniques").executes(ctx -> listCommand(ctx)))
								.then(Commands.literal("help").executes(ctx -> helpCommand(ctx))));
	}

	/**
	 * Returns 1 so Brigadier counts the command as one success; the handlers below return 0 on
	 * every failure path.
	 */
	private static int helpCommand(CommandContext<CommandSourceStack> ctx) {
		Object s = ctx.getSource();
		send(s, "GOATJO CT COMMANDS");
		send(s, "/goatjoct list - show all CTs and rarities");
		send(s, "/goatjoct set <player> <ct> - set a player's CT");
		send(s, "/goatjoct set <player> none - remove main and secondary CT");
		send(s, "/goatjoct clear <player> - clear a player's CT");
		return 1;
	}

	private static int setCommand(CommandContext<CommandSourceStack> ctx) {
		Object s = ctx.getSource();
		String raw = (String) ctx.getArgument("args", String.class);
		if (raw == null || raw.trim().isEmpty()) {
			send(s, "Usage: /goatjoct set <player> <technique|none>");
			return 0;
		}
		// The limit of 2 keeps everything after the first word together. For example, "Steve Ten
		// Shadows" gives the player "Steve" and the technique "Ten Shadows", which normalize later
		// turns into "tenshadows".
		String[] parts = raw.trim().split("\\s+", 2);
		if (parts.length < 2) {
			send(s, "Usage: /goatjoct set <player> <technique|none>");
			return 0;
		}
		String playerName = parts[0];
		String ctName = parts[1].trim();
		Object target = findPlayer(s, playerName);
		if (target == null) {
			send(s, "Could not find player: " + playerName);
			return 0;
		}
		// A none-style name takes the same clearing path as /goatjoct clear instead of rolling.
		if (isNoneName(ctName)) {
			try {
				clearTechnique(target);
				send(s, "Cleared " + playerName + "'s CT and secondary CT.");
				runCommandOnEntity(target,
						"tellraw @s {\"text\":\"Your Cursed Technique and secondary CT were cleared by an admin.\",\"color\":\"yellow\"}");
				return 1;
			} catch (Throwable t) {
				send(s, "Failed to clear CT. Check console for the error.");
				t.printStackTrace();
				return 0;
			}
		}
		Integer id = idFor(ctName);
		if (id == null) {
			send(s, "Unknown CT: " + ctName + " (use /goatjoct list)");
			return 0;
		}
		try {
			// Sukuna state is cleared before the roll and again after it for every id except 1.
			// Whatever the roll sets for Shrine (id 1, per the fallback table) is therefore kept,
			// while any other id ends with the Sukuna flags and finger counts reset.
			clearSukunaState(target, true);
			forceRollToId(target, id);
			if (id != 1)
				clearSukunaState(target, true);
			String disp = nameFor(id);
			send(s, "Set " + playerName + "'s CT to " + disp + ".");
			runCommandOnEntity(target, coloredRollJson(disp, id, "Admin set your Cursed Technique to"));
			return 1;
		} catch (Throwable t) {
			send(s, "Failed to set CT. Check console for the error.");
			t.printStackTrace();
			return 0;
		}
	}

	/**
	 * Matches after normalize, so "No CT", "no_ct" and "NOCT" all become "noct" and count as none.
	 */
	private static boolean isNoneName(String name) {
		if (name == null)
			return false;
		String n = normalize(name);
		return n.equals("none") || n.equals("null") || n.equals("clear") || n.equals("remove") || n.equals("noct");
	}

	private static int clearCommand(CommandContext<CommandSourceStack> ctx) {
		Object s = ctx.getSource();
		String playerName = (String) ctx.getArgument("player", String.class);
		Object target = findPlayer(s, playerName);
		if (target == null) {
			send(s, "Could not find player: " + playerName);
			return 0;
		}
		try {
			clearTechnique(target);
			send(s, "Cleared " + playerName + "'s CT.");
			runCommandOnEntity(target, "tellraw @s {\"text\":\"Your Cursed Technique was cleared by an admin.\",\"color\":\"yellow\"}");
			return 1;
		} catch (Throwable t) {
			send(s, "Failed to clear CT. Check console for the error.");
			t.printStackTrace();
			return 0;
		}
	}

	/**
	 * Static text only; nothing here consults idFor or nameFor, so new techniques must be added to
	 * this list by hand.
	 */
	private static int listCommand(CommandContext<CommandSourceStack> ctx) {
		Object s = ctx.getSource();
		send(s, "GOATJO CT LIST");
		send(s, "EXOTIC: Shrine | Limitless | Yuji Itadori");
		send(s, "LEGENDARY: Adaptation | Ten Shadows | Copy");
		send(s, "EPIC: Heavenly Restriction | Ogi Zenin | Boogie Woogie | Star Rage | Disaster Flame | Deadly Sentencing | Idle Death Gamble");
		send(s,
				"RARE: Ice Formation | Projection Sorcery | Granite Blast | Disaster Tides | Lightning Discharge | Sky Manipulation | Straw Doll | Takaba | Blood Manipulation");
		send(s,
				"COMMON: Contractual Re-Creation | Cursed Corpse | Kurourushi | Idle Transfiguration | Disaster Plants | Ratio | Cursed Speech | Kusakabe | Angel");
		send(s,
				"Aliases: Sukuna, Gojo, Yuta, Megumi, Toji, Maki, Nobara, Hakari, Higuruma, Sky, Blood/Choso, Angel/Hana/JacobsLadder");
		return 1;
	}

	/**
	 * Prefers the roll helper's public lookup. Any throwable, such as a missing class or method,
	 * falls back to the local table. A null returned by the helper itself is passed through and
	 * reported as an unknown CT.
	 */
	private static Integer idFor(String name) {
		try {
			Class<?> roll = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");
			Method m = roll.getMethod("idForNamePublic", String.class);
			return (Integer) m.invoke(null, name);
		} catch (Throwable ignored) {
			return fallbackIdFor(name);
		}
	}

	/**
	 * Works on the normalized name, so "Ten_Shadows" becomes "tenshadows" and then 6. Heavenly
	 * Restriction maps to -1, and the ids have gaps (11, 17 and others have no name here). An
	 * unmatched name returns null.
	 */
	private static Integer fallbackIdFor(String name) {
		String n = normalize(name);
		if (eq(n, "heavenlyrestriction", "toji", "maki", "physicallygifted", "physicalgifted"))
			return -1;
		if (eq(n, "shrine", "sukuna"))
			return 1;
		if (eq(n, "limitless", "gojo"))
			return 2;
		if (eq(n, "cursedspeech", "toge", "inumaki"))
			return 3;
		if (eq(n, "disasterflame", "jogo"))
			return 4;
		if (eq(n, "copy", "yuta"))
			return 5;
		if (eq(n, "tenshadows", "megumi"))
			return 6;
		if (eq(n, "lightningdischarge", "kashimo"))
			return 7;
		if (eq(n, "disastertides", "dagon"))
			return 8;
		if (eq(n, "starrage", "yuki"))
			return 9;
		if (eq(n, "skymanipulation", "uro", "sky"))
			return 10;
		if (eq(n, "graniteblast", "ryu"))
			return 12;
		if (eq(n, "ratio", "nanami"))
			return 13;
		if (eq(n, "disasterplants", "hanami"))
			return 14;
		if (eq(n, "idletransfiguration", "mahito"))
			return 15;
		if (eq(n, "adaptation", "mahoraga", "maho"))
			return 16;
		if (eq(n, "projectionsorcery", "naoya"))
			return 19;
		if (eq(n, "boogiewoogie", "todo"))
			return 20;
		if (eq(n, "yujiitadori", "yuji"))
			return 21;
		if (eq(n, "kurourushi"))
			return 23;
		if (eq(n, "iceformation", "uraume"))
			return 24;
		if (eq(n, "ogizenin", "ogi"))
			return 26;
		if (eq(n, "deadlysentencing", "higuruma"))
			return 27;
		if (eq(n, "idledeathgamble", "hakari"))
			return 29;
		if (eq(n, "kusakabe"))
			return 31;
		if (eq(n, "cursedcorpse", "yaga"))
			return 33;
		if (eq(n, "strawdoll", "nobara"))
			return 34;
		if (eq(n, "contractualrecreation", "reggie"))
			return 44;
		return null;
	}

	/**
	 * Same pattern as idFor, and the fallback switch mirrors fallbackIdFor. An id missing from the
	 * switch yields "Unknown", and a null from the helper becomes the string "null".
	 */
	private static String nameFor(int id) {
		try {
			Class<?> roll = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");
			Method m = roll.getMethod("nameForPublic", int.class);
			return String.valueOf(m.invoke(null, id));
		} catch (Throwable ignored) {
			switch (id) {
			case -1:
				return "Heavenly Restriction";
			case 1:
				return "Shrine";
			case 2:
				return "Limitless";
			case 3:
				return "Cursed Speech";
			case 4:
				return "Disaster Flame";
			case 5:
				return "Copy";
			case 6:
				return "Ten Shadows";
			case 7:
				return "Lightning Discharge";
			case 8:
				return "Disaster Tides";
			case 9:
				return "Star Rage";
			case 10:
				return "Sky Manipulation";
			case 12:
				return "Granite Blast";
			case 13:
				return "Ratio";
			case 14:
				return "Disaster Plants";
			case 15:
				return "Idle Transfiguration";
			case 16:
				return "Adaptation";
			case 19:
				return "Projection Sorcery";
			case 20:
				return "Boogie Woogie";
			case 21:
				return "Yuji Itadori";
			case 23:
				return "Kurourushi";
			case 24:
				return "Ice Formation";
			case 26:
				return "Ogi Zenin";
			case 27:
				return "Deadly Sentencing";
			case 29:
				return "Idle Death Gamble";
			case 31:
				return "Kusakabe";
			case 33:
				return "Cursed Corpse";
			case 34:
				return "Straw Doll";
			case 44:
				return "Contractual Re-Creation";
			default:
				return "Unknown";
			}
		}
	}

	/**
	 * Reads the private static IDS array, then puts a one-element array holding id in its place
	 * while roll runs, so the roll sees only that id in IDS. Any exception propagates to
	 * setCommand, which reports the failure.
	 */
	private static void forceRollToId(Object target, int id) throws Exception {
		Class<?> rollClass = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");
		Field idsField = rollClass.getDeclaredField("IDS");
		idsField.setAccessible(true);
		Object oldIds = idsField.get(null);
		try {
			idsField.set(null, new int[] { id });
			Object level = levelOf(target);
			// Takes the first method named roll with two parameters, declared methods first. It is
			// invoked with a null receiver and the arguments (level, target), in the order the
			// exception text names.
			Method roll = findMethod(rollClass, "roll", 2);
			if (roll == null)
				throw new NoSuchMethodException("RileyRandomCTHlp.roll(LevelAccessor, Entity)");
			roll.setAccessible(true);
			roll.invoke(null, level, target);
			// Runs while IDS is still narrowed, inside the try, so a failure here also triggers
			// the restore.
			invokeMahoragaFix(target);
		} finally {
			// The nested catch keeps a failed restore from replacing the exception thrown by roll.
			try {
				idsField.set(null, oldIds);
			} catch (Throwable ignored) {
			}
		}
	}

	/**
	 * The commands run first and swallow their own failures. Each setJjcField can throw if the
	 * variables class or field is missing, which stops the remaining steps, so the caller reports
	 * failure. Techniques are reset to 0, former cursed power to 200, and the final syncAll pushes
	 * the cleared values to the client.
	 */
	private static void clearTechnique(Object target) throws Exception {
		runCommandOnEntity(target, "effect clear @s");
		runCommandOnEntity(target, "clear @s jujutsucraft:item_master_physical_gifted");
		runCommandOnEntity(target, "clear @s jujutsucraft:loudspeaker");
		runCommandOnEntity(target, "advancement revoke @s only jujutsucraft:update");
		setJjcField(target, "PlayerCurseTechnique", Double.valueOf(0.0D));
		setJjcField(target, "PlayerCurseTechnique2", Double.valueOf(0.0D));
		setJjcField(target, "PlayerCursePowerFormer", Double.valueOf(200.0D));
		setJjcField(target, "PhysicalAttack", Boolean.valueOf(false));
		setJjcField(target, "SecondTechnique", Boolean.valueOf(false));
		setJjcField(target, "noChangeTechnique", Boolean.valueOf(false));
		setJjcField(target, "flag_sukuna", Boolean.valueOf(false));
		setJjcField(target, "FlagSixEyes", Boolean.valueOf(false));
		setJjcField(target, "PlayerSelectCurseTechnique", Double.valueOf(0.0D));
		setJjcField(target, "PlayerSelectCurseTechniqueName", "");
		setGtField(target, "CursedTechniqueName", "");
		clearSukunaState(target, true);
		syncAll(target);
	}

	/**
	 * Each step has its own try, so one missing field or data key does not skip the rest, and this
	 * method never throws. That is why setCommand can call it around the roll without extra
	 * handling.
	 */
	private static void clearSukunaState(Object target, boolean clearFingers) {
		try {
			runCommandOnEntity(target, "effect clear @s jujutsucraft:sukuna_effect");
		} catch (Throwable ignored) {
		}
		try {
			setJjcField(target, "flag_sukuna", Boolean.valueOf(false));
		} catch (Throwable ignored) {
		}
		try {
			setJjcField(target, "SecondTechnique", Boolean.valueOf(false));
		} catch (Throwable ignored) {
		}
		try {
			setPersistentBoolean(target, "FlagSukuna", false);
		} catch (Throwable ignored) {
		}
		if (clearFingers) {
			try {
				setPersistentInt(target, "GoatjoSukunaFingers", 0);
			} catch (Throwable ignored) {
			}
			try {
				setPersistentInt(target, "GoatjoTenShadowsSukunaFingers", 0);
			} catch (Throwable ignored) {
			}
		}
		try {
			syncAll(target);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Syncs the variables of both mods; a failure on the first stops the second.
	 */
	private static void syncAll(Object target) throws Exception {
		Object jjc = getJjcVars(target);
		if (jjc != null)
			syncVars(jjc, target);
		Object gt = getGtVars(target);
		if (gt != null)
			syncVars(gt, target);
	}

	/**
	 * Delegates to a static two-argument runCommand(target, command) on another mod's helper. If
	 * that class or method is absent, nothing runs and nothing is reported. The tellraw notices
	 * and the effect and clear commands in clearTechnique depend on it.
	 */
	private static void runCommandOnEntity(Object target, String command) {
		try {
			Class<?> helper = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
			Method m = findStaticMethod(helper, "runCommand", 2);
			if (m != null) {
				m.setAccessible(true);
				m.invoke(null, target, command);
			}
		} catch (Throwable ignored) {
		}
	}

	private static void send(Object source, String message) {
		String clean = message == null ? "" : message.replace('§', '&');
		try {
			runCommandOnSource(source, "tellraw @s {\"text\":\"" + jsonEscape(clean) + "\",\"color\":\"yellow\"}");
		} catch (Throwable ignored) {
		}
	}

	private static void runCommandOnSource(Object source, String command) throws Exception {
		if (source == null)
			return;
		Object server = findNoArgReturnContains(source, "MinecraftServer");
		if (server == null)
			server = invokeNamed(source, "m_81377_");
		if (server == null)
			return;
		Object commands = invokeNamed(server, "m_129892_");
		if (commands == null)
			commands = findNoArgReturnContains(server, "Commands");
		if (commands == null)
			return;
		Method target = null;
		for (Method m : commands.getClass().getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			// getMethods has no defined order, so if several methods fit this shape, which one
			// runs is unspecified.
			if (p.length == 2 && p[1] == String.class && p[0].getName().contains("CommandSourceStack")) {
				target = m;
				break;
			}
		}
		if (target != null) {
			target.setAccessible(true);
			target.invoke(commands, source, command);
		}
	}

	/**
	 * Uses the same server lookup as runCommandOnSource. It then tries each PlayerList method that
	 * takes one String and returns a ServerPlayer type, until one yields a non-null player. Any
	 * throwable ends the search with null, which callers report as "Could not find player".
	 */
	private static Object findPlayer(Object source, String name) {
		try {
			Object server = findNoArgReturnContains(source, "MinecraftServer");
			if (server == null)
				server = invokeNamed(source, "m_81377_");
			if (server == null)
				return null;
			Object playerList = findNoArgReturnContains(server, "PlayerList");
			if (playerList == null)
				return null;
			for (Method m : playerList.getClass().getMethods()) {
				Class<?>[] p = m.getParameterTypes();
				if (p.length == 1 && p[0] == String.class && m.getReturnType().getName().contains("ServerPlayer")) {
					m.setAccessible(true);
					Object player = m.invoke(playerList, name);
					if (player != null)
						return player;
				}
			}
		} catch (Throwable ignored) {
		}
		return null;
	}

	/**
	 * The varargs invokeNamed returns null instead of throwing when no method has the name, so the
	 * Level-type search here runs only when the named call itself throws.
	 */
	private static Object levelOf(Object entity) {
		try {
			return invokeNamed(entity, "m_9236_");
		} catch (Throwable t) {
			try {
				return findNoArgReturnContains(entity, "Level");
			} catch (Throwable ignored) {
				return null;
			}
		}
	}

	private static Object getJjcVars(Object entity) throws Exception {
		return getVars(entity, "net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
				"net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
	}

	private static Object getGtVars(Object entity) throws Exception {
		return getVars(entity, "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables",
				"net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables");
	}

	/**
	 * Reads the static PLAYER_VARIABLES_CAPABILITY field and asks the entity for it with a null
	 * Direction. If that overload fails, it uses the single-argument getCapability. orElse
	 * receives a fresh default instance, so when the entity lacks the capability, writes land on
	 * an object that is not attached to the entity.
	 */
	private static Object getVars(Object entity, String modVarsName, String varsName) throws Exception {
		Class<?> modVars = Class.forName(modVarsName);
		Field capField = modVars.getField("PLAYER_VARIABLES_CAPABILITY");
		Object capability = capField.get(null);
		Object optional;
		try {
			Method m = entity.getClass().getMethod("getCapability", Class.forName("net.minecraftforge.common.capabilities.Capability"),
					Class.forName("net.minecraft.core.Direction"));
			optional = m.invoke(entity, capability, null);
		} catch (Throwable t) {
			Method m = entity.getClass().getMethod("getCapability", Class.forName("net.minecraftforge.common.capabilities.Capability"));
			optional = m.invoke(entity, capability);
		}
		Class<?> varsClass = Class.forName(varsName);
		Object def = varsClass.getDeclaredConstructor().newInstance();
		Method orElse = optional.getClass().getMethod("orElse", Object.class);
		return orElse.invoke(optional, def);
	}

	private static void setJjcField(Object target, String field, Object value) throws Exception {
		Object vars = getJjcVars(target);
		if (vars != null)
			setField(vars, field, value);
	}

	private static void setGtField(Object target, String field, Object value) throws Exception {
		Object vars = getGtVars(target);
		if (vars != null)
			setField(vars, field, value);
	}

	/**
	 * Needs a public field. Double and Boolean values go through the primitive setters so
	 * primitive double and boolean fields accept them; anything else, such as the empty name
	 * strings, goes through set.
	 */
	private static void setField(Object vars, String field, Object value) throws Exception {
		Field f = vars.getClass().getField(field);
		if (value instanceof Double)
			f.setDouble(vars, ((Double) value).doubleValue());
		else if (value instanceof Boolean)
			f.setBoolean(vars, ((Boolean) value).booleanValue());
		else
			f.set(vars, value);
	}

	/**
	 * Calls the variables object's own syncPlayerVariables(Entity); a missing method throws to the
	 * caller.
	 */
	private static void syncVars(Object vars, Object entity) throws Exception {
		Method sync = vars.getClass().getMethod("syncPlayerVariables", Class.forName("net.minecraft.world.entity.Entity"));
		sync.invoke(vars, entity);
	}

	private static void setPersistentInt(Object target, String key, int value) throws Exception {
		Object tag = persistentData(target);
		try {
			invokeNamed(tag, "m_128405_", String.class, int.class, key, Integer.valueOf(value));
			return;
		} catch (Throwable ignored) {
			try {
				invokeNamed(tag, "putInt", String.class, int.class, key, Integer.valueOf(value));
				return;
			} catch (Throwable ignored2) {
				try {
					invokeNamed(tag, "m_128347_", String.class, double.class, key, Double.valueOf(value));
				} catch (Throwable ignored3) {
				}
				return;
			}
		}
	}

	/**
	 * Same chain as setPersistentInt. The last fallback stores 1.0 for true and 0.0 for false.
	 */
	private static void setPersistentBoolean(Object target, String key, boolean value) throws Exception {
		Object tag = persistentData(target);
		try {
			invokeNamed(tag, "m_128379_", String.class, boolean.class, key, Boolean.valueOf(value));
			return;
		} catch (Throwable ignored) {
			try {
				invokeNamed(tag, "putBoolean", String.class, boolean.class, key, Boolean.valueOf(value));
				return;
			} catch (Throwable ignored2) {
				try {
					invokeNamed(tag, "m_128347_", String.class, double.class, key, Double.valueOf(value ? 1.0D : 0.0D));
				} catch (Throwable ignored3) {
				}
				return;
			}
		}
	}

	private static Object persistentData(Object entity) throws Exception {
		try {
			return invokeNamed(entity, "getPersistentData");
		} catch (Throwable ignored) {
			return invokeNamed(entity, "m_20088_");
		}
	}

	/**
	 * With four arguments, this call resolves to the exact-signature invokeNamed, which throws
	 * when the method is missing and so moves on to the mapped name. If both fail, permission is
	 * denied, so nobody can run /goatjoct.
	 */
	private static boolean hasPermission(Object source, int level) {
		try {
			return ((Boolean) invokeNamed(source, "m_6761_", int.class, Integer.valueOf(level))).booleanValue();
		} catch (Throwable ignored) {
			try {
				return ((Boolean) invokeNamed(source, "hasPermission", int.class, Integer.valueOf(level))).booleanValue();
			} catch (Throwable ignored2) {
				return false;
			}
		}
	}

	/**
	 * Matches a substring of the return type's class name and returns the first non-null result.
	 * Methods that throw are skipped, and getMethods order decides ties.
	 */
	private static Object findNoArgReturnContains(Object target, String typeNamePart) throws Exception {
		if (target == null)
			return null;
		for (Method m : target.getClass().getMethods()) {
			if (m.getParameterCount() == 0 && m.getReturnType().getName().contains(typeNamePart))
				try {
					m.setAccessible(true);
					Object v = m.invoke(target);
					if (v != null)
						return v;
				} catch (Throwable ignored) {
				}
		}
		return null;
	}

	/**
	 * Matches by name and parameter count only and invokes the first hit. A null target, no match,
	 * or a method that returns null all give null, so callers cannot tell these cases apart.
	 */
	private static Object invokeNamed(Object target, String name, Object... args) throws Exception {
		if (target == null)
			return null;
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				m.setAccessible(true);
				return m.invoke(target, args);
			}
		}
		return null;
	}

	/**
	 * Unlike the varargs form, these resolve an exact signature and throw NoSuchMethodException
	 * when it is absent; the fallback chains above rely on that.
	 */
	private static Object invokeNamed(Object target, String name, Class<?> p1, Object a1) throws Exception {
		Method m = target.getClass().getMethod(name, p1);
		m.setAccessible(true);
		return m.invoke(target, a1);
	}

	private static Object invokeNamed(Object target, String name, Class<?> p1, Class<?> p2, Object a1, Object a2) throws Exception {
		Method m = target.getClass().getMethod(name, p1, p2);
		m.setAccessible(true);
		return m.invoke(target, a1, a2);
	}

	/**
	 * Declared methods come first, which includes private ones, hence setAccessible in the caller.
	 * Inherited public methods come second.
	 */
	private static Method findMethod(Class<?> cls, String name, int params) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == params)
				return m;
		}
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == params)
				return m;
		}
		return null;
	}

	/**
	 * Restricted to static methods because the result is invoked with a null receiver.
	 */
	private static Method findStaticMethod(Class<?> cls, String name, int params) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == params && Modifier.isStatic(m.getModifiers()))
				return m;
		}
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == params && Modifier.isStatic(m.getModifiers()))
				return m;
		}
		return null;
	}

	/**
	 * Invokes the first declared one-parameter method with a null receiver. A non-static match
	 * throws, and that throwable is swallowed along with a missing class.
	 */
	private static void invokeMahoragaFix(Object target) {
		try {
			Class<?> fix = Class.forName("net.mcreator.jujutsucraft.procedures.RileyMahoragaItemFixProcedure");
			for (Method m : fix.getDeclaredMethods()) {
				if (m.getParameterCount() == 1) {
					m.setAccessible(true);
					m.invoke(null, target);
					return;
				}
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Exact, case-sensitive comparison, so n must already be normalized; normalize never returns
	 * null.
	 */
	private static boolean eq(String n, String... options) {
		for (String o : options) {
			if (n.equals(o))
				return true;
		}
		return false;
	}

	/**
	 * The ROOT locale keeps lowercasing independent of the server's language. "Idle-Death_Gamble"
	 * becomes "idledeathgamble". Only edge whitespace other than spaces is removed, so an inner
	 * tab remains and the name will not match.
	 */
	private static String normalize(String s) {
		if (s == null)
			return "";
		return s.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "").replace("'", "").replace(" ", "").trim();
	}

	/**
	 * Builds a three-part tellraw array: the prefix plus a space in white, the name in bold with
	 * the id's colour, then a white "!". For example, id 2 gives "Limitless" in aqua.
	 */
	private static String coloredRollJson(String name, int id, String prefix) {
		String color = chatColorName(id);
		return "tellraw @s [" + "{\"text\":\"" + jsonEscape(prefix) + " \",\"color\":\"white\"}," + "{\"text\":\"" + jsonEscape(name) + "\",\"color\":\"" + color
				+ "\",\"bold\":true}," + "{\"text\":\"!\",\"color\":\"white\"}" + "]";
	}

	/**
	 * Any id not listed, for example 13 for Ratio, falls through to gray.
	 */
	private static String chatColorName(int id) {
		switch (id) {
		case -1:
			return "yellow";
		case 21:
			return "gold";
		case 1:
			return "dark_red";
		case 4:
			return "red";
		case 34:
			return "red";
		case 29:
			return "green";
		case 16:
			return "dark_purple";
		case 38:
			return "light_purple";
		case 5:
			return "light_purple";
		case 7:
			return "yellow";
		case 8:
			return "blue";
		case 2:
			return "aqua";
		case 24:
			return "aqua";
		case 27:
			return "dark_aqua";
		case 6:
			return "dark_gray";
		}
		return "gray";
	}

	/**
	 * Backslashes are escaped before quotes so the backslashes added for quotes are not doubled.
	 * For example, a"b becomes a\"b.
	 */
	private static String jsonEscape(String s) {
		if (s == null)
			return "";
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
