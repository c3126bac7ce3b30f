/*
 * Registers an operator-only /goatjoct command that lists cursed techniques, sets a player's
 * technique or clears it. Setting turns a name into an id through a helper class loaded by
 * reflection. It then swaps that class's static IDS array for a one-element array, calls its roll
 * method and restores the array. Clearing runs vanilla commands as the target player, writes
 * default values into two Forge capability variable objects and then syncs them. Most calls into
 * game or mod code go through reflection, trying several method names or matching on return-type
 * names, and most failures are caught, so a missing method does nothing.
 */
package net.mcreator.jujutsukaisengt.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GoatjoCTCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // The permission check sits on the root literal, so a source below level 2 cannot reach
        // any subcommand. Bare /goatjoct and "help" both show help, and "techniques" is an alias
        // of "list". "set" takes one greedy string because technique names can contain spaces;
        // setCommand splits off the player name itself.
        event.getDispatcher().register(Commands.literal("goatjoct")
                .requires(stack -> hasPermission(stack, 2))

                .executes(context -> helpCommand(context))

                .then(Commands.literal("set")
                        .then(Commands.argument("args", StringArgumentType.greedyString())
                                .executes(context -> setCommand(context))
                        )
                )

                .then(Commands.literal("clear")
                        .then(Commands.argument("player", StringArgumentType.word())
                                .executes(context -> clearCommand(context))
                        )
                )

                .then(Commands.literal("list")
                        .executes(context -> listCommand(context))
                )

                .then(Commands.literal("techniques")
                        .executes(context -> listCommand(context))
                )

                .then(Commands.literal("help")
                        .executes(context -> helpCommand(context))
                )
        );
    }


    /**
     * Sends four fixed lines to the source and always returns 1, so help counts as a successful
     * run.
     */
    private static int helpCommand(CommandContext<CommandSourceStack> context) {
        Object source = context.getSource();

        send(source, "§6§lGOATJO CT COMMANDS");
        send(source, "§e/goatjoct list §7- show all CTs and rarities");
        send(source, "§e/goatjoct set <player> <ct> §7- set a player's CT");
        send(source, "§e/goatjoct clear <player> §7- clear a player's CT");

        return 1;
    }

    /**
     * Checks the technique name before looking up the player, so an unknown technique is reported
     * even when the player name is also wrong. Returns 1 only when the roll finished without
     * throwing.
     */
    private static int setCommand(CommandContext<CommandSourceStack> context) {
        Object source = context.getSource();
        String args = context.getArgument("args", String.class);

        if (args == null || args.trim().isEmpty()) {
            send(source, "§cUsage: /goatjoct set <player> <technique>");
            return 0;
        }

        // The limit of 2 keeps spaces inside the technique name: "alex  Ten Shadows" gives
        // ["alex", "Ten Shadows"].
        String[] split = args.trim().split("\\s+", 2);

        // A single token such as "alex" gives an array of length 1, which means no technique was
        // given.
        if (split.length < 2) {
            send(source, "§cUsage: /goatjoct set <player> <technique>");
            return 0;
        }

        String playerName = split[0];
        String ctName = split[1].trim();

        // idFor returns null both for a name the helper does not know and for any reflection
        // failure, so both cases show "Unknown CT".
        Integer id = idFor(ctName);

        if (id == null) {
            send(source, "§cUnknown CT: §f" + ctName + " §7(use /goatjoct list)");
            return 0;
        }

        Object player = findPlayer(source, playerName);

        if (player == null) {
            send(source, "§cCould not find player: §f" + playerName);
            return 0;
        }

        // If the helper cannot be reached, nameFor returns a fixed default name instead of
        // throwing.
        String displayName = nameFor(id);

        // Only forceRollToId can throw here, because runCommandOnEntity and send catch their own
        // errors. The target is told only after the roll returns.
        try {
            forceRollToId(player, id);

            // This line gets its color from legacyColorFor, while the target's tellraw gets its
            // color from chatColorName. The two maps are separate, so one id can show in different
            // colors.
            send(source, "§aSet §f" + playerName + "§a's CT to " + legacyColorFor(id) + displayName + "§a.");

            runCommandOnEntity(
                    player,
                    coloredRollJson(displayName, id, "Admin set your Cursed Technique to ")
            );

            return 1;
        } catch (Throwable t) {
            send(source, "§cFailed to set CT. Check console for the error.");
            t.printStackTrace();
            return 0;
        }
    }

    /**
     * The player argument is a single word, unlike set, which reads a greedy string.
     */
    private static int clearCommand(CommandContext<CommandSourceStack> context) {
        Object source = context.getSource();
        String playerName = context.getArgument("player", String.class);
        Object player = findPlayer(source, playerName);

        if (player == null) {
            send(source, "§cCould not find player: §f" + playerName);
            return 0;
        }

        try {
            // Throws when a variable field or the capability cannot be found, which skips the
            // later resets and the sync.
            clearTechnique(player);

            send(source, "§aCleared §f" + playerName + "§a's CT.");
            // runCommandOnEntity catches its own errors, so the success message above is sent
            // whether or not this tellraw runs.
            runCommandOnEntity(player, "tellraw @s {\"text\":\"Your Cursed Technique was cleared by an admin.\",\"color\":\"yellow\"}");

            return 1;
        } catch (Throwable t) {
            send(source, "§cFailed to clear CT. Check console for the error.");
            t.printStackTrace();
            return 0;
        }
    }

    /**
     * Picks the output form by whether the source has an entity. An entity gets JSON tellraw lines
     * run as itself, and any other source gets plain section-sign chat lines. The two copies of
     * the list are kept by hand, so renaming or moving a technique means editing both.
     */
    private static int listCommand(CommandContext<CommandSourceStack> context) {
        Object source = context.getSource();
        Object player = sourceEntity(source);

        // The header is one JSON array with a run of horizontal bar characters, struck through, on
        // each side of the bold title.
        String topLine =
                "[{\"text\":\"\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\",\"color\":\"gold\",\"strikethrough\":true},"
                        + "{\"text\":\" GOATJO CT LIST \",\"color\":\"yellow\",\"bold\":true},"
                        + "{\"text\":\"\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\",\"color\":\"gold\",\"strikethrough\":true}]";

        String exoticLine = rarityLine("EXOTIC", "light_purple", new String[] {
                "Shrine", "Limitless", "Yuji Itadori"
        });

        String legendaryLine = rarityLine("LEGENDARY", "gold", new String[] {
                "Adaptation", "Ten Shadows", "Copy"
        });

        String epicLine = rarityLine("EPIC", "dark_purple", new String[] {
                "Heavenly Restriction", "Ogi Zenin", "Boogie Woogie", "Star Rage",
                "Disaster Flame", "Deadly Sentencing", "Idle Death Gamble"
        });

        String rareLine = rarityLine("RARE", "aqua", new String[] {
                "Ice Formation", "Projection Sorcery", "Granite Blast",
                "Disaster Tides", "Lightning Discharge", "Sky Manipulation",
                "Straw Doll"
        });

        String commonLine = rarityLine("COMMON", "gray", new String[] {
                "Contractual Re-Creation", "Cursed Corpse", "Kurourushi", "Idle Transfiguration",
                "Disaster Plants", "Ratio", "Cursed Speech", "Kusakabe"
        });

        // The aliases are display text only; whether they resolve in set depends on
        // idForNamePublic in the helper.
        String aliasesLine =
                "[{\"text\":\"Aliases: \",\"color\":\"dark_gray\"},"
                        + "{\"text\":\"Sukuna, Gojo, Yuta, Megumi, Toji, Maki, Nobara, Hakari, Higuruma, Sky\",\"color\":\"white\"}]";

        // Entities get rich tellraw output; other sources fall back to plain chat lines
        if (player != null) {
            String[] tellRawLines = new String[] {
                    topLine,
                    exoticLine,
                    legendaryLine,
                    epicLine,
                    rareLine,
                    commonLine,
                    aliasesLine
            };

            // Each line is its own tellraw call, so each becomes its own chat line.
            for (String line : tellRawLines) {
                runCommandOnEntity(player, "tellraw @s " + line);
            }

            return 1;
        }

        // Used when no entity could be found, for example for the server console.
        String[] fallbackChatLines = new String[] {
                "§6§m---------------§r §e§lGOATJO CT LIST §6§m---------------",
                "§d§lEXOTIC §8» §dShrine §8| §dLimitless §8| §dYuji Itadori",
                "§6§lLEGENDARY §8» §6Adaptation §8| §6Ten Shadows §8| §6Copy",
                "§5§lEPIC §8» §5Heavenly Restriction §8| §5Ogi Zenin §8| §5Boogie Woogie §8| §5Star Rage §8| §5Disaster Flame §8| §5Deadly Sentencing §8| §5Idle Death Gamble",
                "§b§lRARE §8» §bIce Formation §8| §bProjection Sorcery §8| §bGranite Blast §8| §bDisaster Tides §8| §bLightning Discharge §8| §bSky Manipulation §8| §bStraw Doll",
                "§7§lCOMMON §8» §7Contractual Re-Creation §8| §7Cursed Corpse §8| §7Kurourushi §8| §7Idle Transfiguration §8| §7Disaster Plants §8| §7Ratio §8| §7Cursed Speech §8| §7Kusakabe",
                "§8Aliases: §fSukuna, Gojo, Yuta, Megumi, Toji, Maki, Nobara, Hakari, Higuruma, Sky"
        };

        for (String line : fallbackChatLines) {
            send(source, line);
        }

        return 1;
    }

    /**
     * Builds one JSON text array for tellraw. For "RARE", "aqua" and {"A","B"} it gives
     * [{"text":"RARE ","color":"aqua","bold":true},{"text":"»
     * ","color":"dark_gray"},{"text":"A","color":"aqua"},{"text":" |
     * ","color":"dark_gray"},{"text":"B","color":"aqua"}]. Only the names pass through jsonEscape;
     * the label and color are inserted as they are.
     */
    private static String rarityLine(String label, String color, String[] names) {
        StringBuilder builder = new StringBuilder();

        builder.append("[{\"text\":\"")
                .append(label)
                .append(" \",\"color\":\"")
                .append(color)
                .append("\",\"bold\":true},");

        builder.append("{\"text\":\"» \",\"color\":\"dark_gray\"}");

        // Each entry begins with a comma that follows the "» " element, so the array never ends
        // with a trailing comma. An empty names array leaves just the label and the arrow.
        for (int i = 0; i < names.length; i++) {
            if (i > 0) {
                builder.append(",{\"text\":\" | \",\"color\":\"dark_gray\"}");
            }

            builder.append(",{\"text\":\"")
                    .append(jsonEscape(names[i]))
                    .append("\",\"color\":\"")
                    .append(color)
                    .append("\"}");
        }

        builder.append("]");

        return builder.toString();
    }

    /**
     * Expects the helper class to have a static int[] field IDS and a two-argument roll method
     * called with the level and then the player. It also runs a one-argument fix method on the
     * player while the narrowed array is still in place.
     */
    private static void forceRollToId(Object player, int id) throws Exception {
        Class<?> cls = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");

        Field idsField = cls.getDeclaredField("IDS");
        // setAccessible allows a private field, but Field.set still throws on a static final
        // field, so IDS must not be final.
        idsField.setAccessible(true);
        // The old array is saved before the write so that the finally block can put it back even
        // when roll throws. Otherwise later rolls would keep the one-element array.
        Object oldIds = idsField.get(null);

        // Temporarily narrow the roll pool to the requested id, then restore it
        try {
            idsField.set(null, new int[] { id });

            Object level = levelOf(player);
            // findMethod matches only the name and the parameter count, so the first two-argument
            // method named roll is used whatever its parameter types.
            Method roll = findMethod(cls, "roll", 2);

            if (roll == null) {
                throw new NoSuchMethodException("RileyRandomCTHlp.roll(LevelAccessor, Entity)");
            }

            roll.setAccessible(true);
            // The arguments are passed as level, then player; a method with a different parameter
            // order would fail with an IllegalArgumentException.
            roll.invoke(null, level, player);

            // Runs before the finally block, so IDS is still narrowed. Any error inside it is
            // caught there and does not fail the set.
            invokeMahoragaFix(player);
        } finally {
            // A failure to restore is ignored so that an exception from roll or levelOf is the one
            // that reaches setCommand.
            try {
                idsField.set(null, oldIds);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Runs the vanilla commands first, then resets nine jujutsucraft variables and one GT
     * variable, and syncs both variable sets last so the client receives the final values. Each
     * setter fetches the capability again.
     */
    private static void clearTechnique(Object player) throws Exception {
        // Removes every status effect on the player, not only effects tied to a technique.
        runCommandOnEntity(player, "effect clear @s");
        runCommandOnEntity(player, "clear @s jujutsucraft:item_master_physical_gifted");
        runCommandOnEntity(player, "clear @s jujutsucraft:loudspeaker");
        runCommandOnEntity(player, "advancement revoke @s only jujutsucraft:update");

        // The Double values go through setDouble, so these fields must be declared double. A
        // missing public field throws NoSuchFieldException and skips every later line.
        setJjcField(player, "PlayerCurseTechnique", 0.0);
        setJjcField(player, "PlayerCurseTechnique2", 0.0);
        setJjcField(player, "PlayerCursePowerFormer", 200.0);
        setJjcField(player, "PhysicalAttack", false);
        setJjcField(player, "SecondTechnique", false);
        setJjcField(player, "noChangeTechnique", false);
        setJjcField(player, "flag_sukuna", false);
        setJjcField(player, "FlagSixEyes", false);
        setJjcField(player, "PlayerSelectCurseTechniqueName", "");

        // The GT variables come from a different capability than the jujutsucraft ones above and
        // are synced separately below.
        setGtField(player, "CursedTechniqueName", "");

        // getVars throws rather than returning null when reflection fails, so the null checks only
        // guard against a null result from orElse.
        Object jjcVars = getJjcVars(player);
        if (jjcVars != null) syncVars(jjcVars, player);

        Object gtVars = getGtVars(player);
        if (gtVars != null) syncVars(gtVars, player);
    }

    /**
     * Looks up the public static idForNamePublic(String) on every call. A null result passes
     * through the cast, and any thrown error turns into null.
     */
    private static Integer idFor(String query) {
        try {
            Class<?> cls = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");
            Method method = cls.getMethod("idForNamePublic", String.class);
            Object result = method.invoke(null, query);
            return (Integer) result;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Same reflective lookup pattern as idFor, but for the reverse direction, using
     * nameForPublic(int).
     */
    private static String nameFor(int id) {
        try {
            Class<?> cls = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");
            Method method = cls.getMethod("nameForPublic", int.class);
            Object result = method.invoke(null, id);
            return (String) result;
        } catch (Throwable ignored) {
            return "Sky Manipulation";
        }
    }

    /**
     * Maps ids to section-sign color codes for messages sent to the command source. Several ids
     * share "§b", and any id not listed gets "§7".
     */
    private static String legacyColorFor(int id) {
        switch (id) {
            case 6:
                return "§8";
            case 38:
            case 24:
            case 2:
            case 8:
            case 34:
                return "§b";
            case 7:
                return "§b";
            case -1:
                return "§e";
            case 16:
                return "§5";
            case 21:
                return "§6";
            case 1:
                return "§4";
            case 5:
                return "§d";
            default:
                return "§7";
        }
    }

    /**
     * Builds a complete tellraw command. The prefix is white, the name is bold in
     * chatColorName(id), and a white "!" follows. With the admin prefix and name X, the target
     * reads "Admin set your Cursed Technique to X!".
     */
    private static String coloredRollJson(String name, int id, String prefix) {
        return "tellraw @s "
                + "[{\"text\":\""
                + jsonEscape(prefix)
                + "\",\"color\":\"white\"},"
                + "{\"text\":\""
                + jsonEscape(name)
                + "\",\"color\":\""
                + chatColorName(id)
                + "\",\"bold\":true},"
                + "{\"text\":\"!\",\"color\":\"white\"}]";
    }

    /**
     * Gives JSON color names for the target's tellraw message. Ids not listed here get "gray".
     */
    private static String chatColorName(int id) {
        switch (id) {
            case 6:
                return "dark_gray";
            case 24:
                return "aqua";
            case 2:
                return "aqua";
            case 8:
                return "blue";
            case 27:
                return "dark_aqua";
            case 34:
            case 4:
                return "red";
            case 7:
            case -1:
                return "yellow";
            case 16:
                return "dark_purple";
            case 21:
                return "gold";
            case 29:
                return "green";
            case 1:
                return "dark_red";
            case 38:
            case 5:
                return "light_purple";
            default:
                return "gray";
        }
    }

    /**
     * A null value becomes an empty string so it can be concatenated into JSON.
     */
    private static String jsonEscape(String value) {
        if (value == null) {
            return "";
        }

        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again. a"b\c becomes a\"b\\c.
        return value
                .replace("\\", "\\\\")
                .replace("\"", "\\\"");
    }

    /**
     * First gets the server from the source through any no-arg method whose return type name
     * contains MinecraftServer, and tries m_81377_ only if that gives null. It then gets the
     * player list the same way and tries each matching lookup method with the name. Any exception
     * gives null, which callers report as "Could not find player".
     */
    private static Object findPlayer(Object source, String exactName) {
        try {
            Object server = findNoArgReturnContains(source, "MinecraftServer");

            if (server == null) {
                server = invokeNamed(source, "m_81377_");
            }

            if (server == null) {
                return null;
            }

            Object playerList = findNoArgReturnContains(server, "PlayerList");

            if (playerList == null) {
                return null;
            }

            // getMethods returns methods in no set order, so when several String-to-ServerPlayer
            // methods exist, which one runs first is not fixed. The first non-null result wins.
            for (Method method : playerList.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();

                if (params.length != 1) {
                    continue;
                }

                if (params[0] != String.class) {
                    continue;
                }

                // This is a substring test on the type name, so any return type whose name
                // contains ServerPlayer also qualifies.
                if (!method.getReturnType().getName().contains("ServerPlayer")) {
                    continue;
                }

                method.setAccessible(true);

                Object found = method.invoke(playerList, exactName);

                if (found != null) {
                    return found;
                }
            }

            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Tries three ways in order and throws NoSuchMethodException if all fail. Called inside
     * forceRollToId's try block, so IDS is still restored when this throws.
     */
    private static Object levelOf(Object entity) throws Exception {
        Object byMethod = invokeNamed(entity, "m_9236_");

        if (byMethod != null) {
            return byMethod;
        }

        // invokeNamed only calls methods, so this looks for a public no-arg method named level,
        // not a field.
        Object field = invokeNamed(entity, "level");

        if (field != null) {
            return field;
        }

        // The substring test also matches types such as LevelAccessor, because their names contain
        // "world.level.Level".
        Object byType = findNoArgReturnContains(entity, "world.level.Level");

        if (byType != null) {
            return byType;
        }

        throw new NoSuchMethodException("Could not get entity level");
    }

    /**
     * A CommandSourceStack is checked directly. Any other object goes through the m_6761_(int)
     * method by reflection, and a missing method or a non-Boolean result gives false.
     */
    private static boolean hasPermission(Object source, int level) {
        if (source instanceof CommandSourceStack) {
            return ((CommandSourceStack) source).hasPermission(level);
        }

        try {
            Object result = invokeNamed(source, "m_6761_", new Class<?>[] { int.class }, new Object[] { level });

            if (result instanceof Boolean) {
                return (Boolean) result;
            }

            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Every failure is caught, so a message that cannot be delivered is dropped without notice.
     */
    private static void send(Object source, String message) {
        try {
            Class<?> componentCls = Class.forName("net.minecraft.network.chat.Component");
            Method literal = null;

            // The name list is tried in order and stops at the first factory method that exists.
            for (String name : new String[] { "m_237113_", "literal" }) {
                try {
                    literal = componentCls.getMethod(name, String.class);
                    break;
                } catch (Throwable ignored) {
                }
            }

            if (literal == null || source == null) {
                return;
            }

            Object component = literal.invoke(null, message);

            // Method names are tried in this order, and for each name every overload is checked
            // against three signatures. The first invoke that succeeds ends the method; one that
            // throws moves on to the next candidate.
            for (String methodName : new String[] { "m_288197_", "m_81354_", "sendSuccess" }) {
                for (Method method : source.getClass().getMethods()) {
                    if (!method.getName().equals(methodName)) {
                        continue;
                    }

                    Class<?>[] params = method.getParameterTypes();

                    try {
                        if (params.length == 2 && Supplier.class.isAssignableFrom(params[0])) {
                            // This overload takes a Supplier, so the component built once above is
                            // wrapped rather than rebuilt.
                            Supplier<Object> supplier = () -> component;
                            method.invoke(source, supplier, false);
                            return;
                        }

                        if (params.length == 2 && componentCls.isAssignableFrom(params[0])) {
                            method.invoke(source, component, false);
                            return;
                        }

                        if (params.length == 1 && componentCls.isAssignableFrom(params[0])) {
                            method.invoke(source, component);
                            return;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * First calls four named no-arg methods and keeps the first entity-like result. Exceptions
     * from a candidate, such as one that throws when the source is not a player, are caught and
     * the next one is tried.
     */
    private static Object sourceEntity(Object source) {
        if (source == null) {
            return null;
        }

        for (String name : new String[] { "m_81373_", "getEntity", "m_81375_", "getPlayer" }) {
            try {
                Method method = source.getClass().getMethod(name);
                Object value = method.invoke(source);

                if (isEntityLike(value)) {
                    return value;
                }
            } catch (Throwable ignored) {
            }
        }

        // The fallback accepts any public no-arg method whose return type name contains
        // world.entity or ServerPlayer, taken in getMethods order.
        for (Method method : source.getClass().getMethods()) {
            try {
                if (method.getParameterTypes().length != 0) {
                    continue;
                }

                String returnName = method.getReturnType().getName();

                if (!returnName.contains("world.entity") && !returnName.contains("ServerPlayer")) {
                    continue;
                }

                Object value = method.invoke(source);

                if (isEntityLike(value)) {
                    return value;
                }
            } catch (Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Checks only the runtime class name, so any non-null object whose class name contains
     * "Entity" passes.
     */
    private static boolean isEntityLike(Object value) {
        return value != null
                && (value.getClass().getName().contains("Entity")
                || value.getClass().getName().contains("ServerPlayer"));
    }

    /**
     * Calls a static two-argument runCommand as runCommand(entity, command). If the class or
     * method is missing, or the call throws, nothing happens and the caller is not told.
     */
    private static void runCommandOnEntity(Object entity, String command) {
        try {
            Class<?> cls = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
            Method method = findStaticMethod(cls, "runCommand", 2);

            if (method != null) {
                method.setAccessible(true);
                method.invoke(null, entity, command);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs the first declared one-parameter method of that class, whatever its name.
     * getDeclaredMethods has no set order, so if there are several, which one runs is not fixed.
     * invoke is given a null receiver, so a non-static match throws and is ignored.
     */
    private static void invokeMahoragaFix(Object player) {
        try {
            Class<?> cls = Class.forName("net.mcreator.jujutsucraft.procedures.RileyMahoragaItemFixProcedure");

            for (Method method : cls.getDeclaredMethods()) {
                if (method.getParameterCount() == 1) {
                    method.setAccessible(true);
                    method.invoke(null, player);
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Both this and getGtVars return a new lookup on every call; nothing is cached across the
     * setters.
     */
    private static Object getJjcVars(Object entity) throws Exception {
        return getVars(
                entity,
                "net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
                "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables"
        );
    }

    private static Object getGtVars(Object entity) throws Exception {
        return getVars(
                entity,
                "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables",
                "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables"
        );
    }

    /**
     * Reads the public static capability field, calls the entity's one-argument getCapability, and
     * unwraps the result with orElse. A new default instance is built on every call as the orElse
     * value, so when the entity lacks the capability, writes go to that separate object.
     */
    private static Object getVars(Object entity, String varsClassName, String playerVarsClassName) throws Exception {
        Class<?> varsCls = Class.forName(varsClassName);
        Object capability = varsCls.getField("PLAYER_VARIABLES_CAPABILITY").get(null);

        Method getCapability = entity.getClass().getMethod(
                "getCapability",
                Class.forName("net.minecraftforge.common.capabilities.Capability")
        );

        // The result is handled only through its orElse(Object) method, so any type with that
        // method works here.
        Object optional = getCapability.invoke(entity, capability);

        Object defaultInstance = Class.forName(playerVarsClassName)
                .getDeclaredConstructor()
                .newInstance();

        return optional.getClass().getMethod("orElse", Object.class).invoke(optional, defaultInstance);
    }

    /**
     * Both setters fetch the variables again on every call, so each field write is a separate
     * capability lookup.
     */
    private static void setJjcField(Object entity, String fieldName, Object value) throws Exception {
        Object vars = getJjcVars(entity);

        if (vars != null) {
            setField(vars, fieldName, value);
        }
    }

    private static void setGtField(Object entity, String fieldName, Object value) throws Exception {
        Object vars = getGtVars(entity);

        if (vars != null) {
            setField(vars, fieldName, value);
        }
    }

    /**
     * Finds a public field by exact name. A boxed Double uses setDouble and a Boolean uses
     * setBoolean, so the field's type must accept them; for example, 0.0 into an int field throws
     * IllegalArgumentException. Other values, such as the empty strings, go through set.
     */
    private static void setField(Object object, String fieldName, Object value) throws Exception {
        Field field = object.getClass().getField(fieldName);

        if (value instanceof Double) {
            field.setDouble(object, (Double) value);
        } else if (value instanceof Boolean) {
            field.setBoolean(object, (Boolean) value);
        } else {
            field.set(object, value);
        }
    }

    /**
     * Calls syncPlayerVariables(Entity) on the variables object; any failure is ignored.
     */
    private static void syncVars(Object vars, Object entity) {
        try {
            Method sync = vars.getClass().getMethod(
                    "syncPlayerVariables",
                    Class.forName("net.minecraft.world.entity.Entity")
            );

            sync.invoke(vars, entity);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Missing methods, access errors and exceptions thrown by the method all return null, the same
     * as a method that returns null.
     */
    private static Object invokeNamed(Object object, String methodName) {
        try {
            Method method = object.getClass().getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(object);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Same as the no-arg overload, but looks the method up by exact parameter types and passes the
     * given arguments.
     */
    private static Object invokeNamed(Object object, String methodName, Class<?>[] params, Object[] args) {
        try {
            Method method = object.getClass().getMethod(methodName, params);
            method.setAccessible(true);
            return method.invoke(object, args);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Returns the result of the first public no-arg method whose return type name contains the
     * given part. A method that throws is skipped, and a null object gives null.
     */
    private static Object findNoArgReturnContains(Object object, String part) {
        if (object == null) {
            return null;
        }

        for (Method method : object.getClass().getMethods()) {
            try {
                if (method.getParameterTypes().length != 0) {
                    continue;
                }

                // The fully qualified name is tested, so a part such as "world.level.Level" can
                // match package segments as well as the class name.
                if (!method.getReturnType().getName().contains(part)) {
                    continue;
                }

                method.setAccessible(true);
                return method.invoke(object);
            } catch (Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Searches declared methods first, which includes private ones, and then public inherited
     * ones. Only the name and the parameter count are compared.
     */
    private static Method findMethod(Class<?> cls, String name, int count) {
        for (Method method : cls.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count) {
                return method;
            }
        }

        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count) {
                return method;
            }
        }

        return null;
    }

    /**
     * Same search as findMethod but keeps only static methods, so invoke can be called with a null
     * receiver.
     */
    private static Method findStaticMethod(Class<?> cls, String name, int count) {
        for (Method method : cls.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers())
                    && method.getName().equals(name)
                    && method.getParameterCount() == count) {
                return method;
            }
        }

        for (Method method : cls.getMethods()) {
            if (Modifier.isStatic(method.getModifiers())
                    && method.getName().equals(name)
                    && method.getParameterCount() == count) {
                return method;
            }
        }

        return null;
    }
}
