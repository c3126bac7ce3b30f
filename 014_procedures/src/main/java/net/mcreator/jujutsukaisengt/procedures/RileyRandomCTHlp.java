/*
 * Rerolls a player's cursed technique on the server. roll clears technique-changer items and many
 * effects through commands, draws an id with rollId and names it with nameFor. It then writes the
 * id and related fields into the jujutsucraft player variables and the name into the GT variables,
 * reaching both by reflection and syncing each. Id -1 takes the Heavenly Restriction path: it runs
 * the master physical gifted item's use method, rewrites the fields afterwards and grants long
 * effects. Every command goes through runCommand, which does nothing on the client and swallows
 * its own errors.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RileyRandomCTHlp {
    /**
     * Lists 24 distinct ids, and each draw picks any one of them with equal chance. The entry -1
     * selects the physical path.
     */
    private static final int[] IDS = {10,16,2,21,6,3,-1,5,33,20,13,9,26,19,44,7,23,12,1,24,14,8,4,15};
    public static void roll(LevelAccessor level, Entity entity) {
        // A null entity returns before any command or field is touched.
        if (entity == null) return;
        try {
            // Removes one cursed_technique_changer from each of the two namespaces.
            runCommand(entity, "clear @s jujutsucraft:cursed_technique_changer 1");
            runCommand(entity, "clear @s jujutsu_kaisen_gt_2:cursed_technique_changer 1");

            runCommand(entity, "effect clear @s");
            runCommand(entity, "effect clear @s jujutsucraft:six_eyes");
            runCommand(entity, "effect clear @s minecraft:water_breathing");
            runCommand(entity, "effect clear @s minecraft:dolphins_grace");
            runCommand(entity, "effect clear @s minecraft:conduit_power");
            runCommand(entity, "effect clear @s jujutsucraft:physical_gifted_effect");
            runCommand(entity, "effect clear @s jujutsucraft:high_speed");
            runCommand(entity, "effect clear @s jujutsucraft:double_jump_effect");
            runCommand(entity, "effect clear @s minecraft:strength");
            runCommand(entity, "effect clear @s minecraft:speed");
            runCommand(entity, "effect clear @s minecraft:haste");
            // No count is given, so every master physical gifted item in the inventory is removed.
            runCommand(entity, "clear @s jujutsucraft:item_master_physical_gifted");

            int id = rollId();
            boolean phys = id == -1;
            String name = nameFor(id);

            // Failures here (missing class, field or type mismatch) throw into the outer catch and
            // skip every remaining step.
            Object jjc = getJjcVars(entity);
            if (jjc != null) {
                setDouble(jjc, "PlayerCurseTechnique", phys ? -1 : id);
                setDouble(jjc, "PlayerCurseTechnique2", 0);
                // Ids 1 and 2 get 4000 and all other ids get 200. The physical path later forces
                // 200 again.
                setDouble(jjc, "PlayerCursePowerFormer", id == 1 ? 4000 : (id == 2 ? 4000 : 200));
                setBool(jjc, "PhysicalAttack", phys);
                setBool(jjc, "SecondTechnique", false);
                setBool(jjc, "noChangeTechnique", true);
                setBool(jjc, "flag_sukuna", false);
                setBool(jjc, "FlagSixEyes", false);
                setString(jjc, "PlayerSelectCurseTechniqueName", name);
                trySetEmptyBodyItem(jjc);
                // The sync comes after all writes so that one update carries every field.
                sync(jjc, entity);
            }
            // Runs even when the jujutsucraft variables are missing, and its own failures are
            // swallowed.
            setGtName(entity, name);

            if (phys) {
                // Heavenly Restriction is applied by using the ItemMasterPhysicalGifted item.
                simulateMasterPhysicalGiftedUse(entity);

                // Re-assert the restriction-specific fields after the item path.
                Object jjcAfter = getJjcVars(entity);
                // The variables are read again because the simulated item use may have replaced or
                // changed them.
                if (jjcAfter != null) {
                    setDouble(jjcAfter, "PlayerCurseTechnique", -1);
                    setDouble(jjcAfter, "PlayerCurseTechnique2", 0);
                    setDouble(jjcAfter, "PlayerCursePowerFormer", 200);
                    setBool(jjcAfter, "PhysicalAttack", true);
                    setBool(jjcAfter, "noChangeTechnique", true);
                    setString(jjcAfter, "PlayerSelectCurseTechniqueName", "Heavenly Restriction");
                    trySetEmptyBodyItem(jjcAfter);
                    sync(jjcAfter, entity);
                }

                runCommand(entity, "effect give @s jujutsucraft:physical_gifted_effect 999999 0 true");
                runCommand(entity, "effect give @s minecraft:night_vision 999999 0 true");
                runCommand(entity, "effect give @s jujutsucraft:high_speed 999999 0 true");
                runCommand(entity, "effect give @s jujutsucraft:double_jump_effect 999999 0 true");
                runCommand(entity, "effect give @s minecraft:strength 999999 1 true");
                runCommand(entity, "effect give @s minecraft:speed 999999 1 true");
                runCommand(entity, "effect give @s minecraft:haste 999999 1 true");

                runCommand(entity, "advancement grant @s only jujutsucraft:completely_physically_gifted");
                runCommand(entity, "advancement grant @s only jujutsucraft:observation_of_the_soul");
                runCommand(entity, "advancement grant @s only jujutsucraft:skill_high_speed");
                runCommand(entity, "advancement grant @s only jujutsucraft:skill_strike_strengthening");
            } else {
                // Only non-physical rolls get this advancement.
                runCommand(entity, "advancement grant @s only jujutsucraft:advancement_select_technique");
            }
            // Applies on top of the non-physical branch, so id 16 also receives the
            // select-technique advancement.
            if (id == 16) {
                // Eight-Handled Sword also gets the wheel helmet and the sword of extermination.
                runCommand(entity, "give @s jujutsucraft:mahoraga_wheel_helmet 1");
                runCommand(entity, "give @s jujutsucraft:sword_of_extermination 1");

                runCommand(entity, "advancement grant @s only jujutsucraft:skill_mahoraga");
                runCommand(entity, "advancement grant @s only jujutsucraft:skill_mahoraga_wheel");
            }
            sendTechniqueMessage(entity, name);
            runCommand(entity, "advancement revoke @s only jujutsucraft:update");

        } catch (Throwable t) {
            // Any step that completed before the failure, such as cleared items or written fields,
            // stays applied.
            t.printStackTrace();
        }
    }

    /**
     * Draws once from IDS. If the result is 1 or 2, a coin flip may force one redraw, which is
     * kept even if it is 1 or 2 again. This gives P(1) = 1/48 + 1/576 = 13/576, about 2.3% instead
     * of 1/24. Every other id gets 25/576.
     */
    private static int rollId() {
        int id = IDS[ThreadLocalRandom.current().nextInt(IDS.length)];
        if ((id == 1 || id == 2) && !ThreadLocalRandom.current().nextBoolean()) {
            id = IDS[ThreadLocalRandom.current().nextInt(IDS.length)];
        }
        return id;
    }

    /**
     * Every id in IDS has a case here. Any other id maps to "Unknown".
     */
    private static String nameFor(int id) {
        return switch (id) {
            case -1 -> "Heavenly Restriction";
            case 1 -> "Shrine";
            case 2 -> "Limitless";
            case 3 -> "Curse Speech";
            case 4 -> "Disaster Flame";
            case 5 -> "Copy";
            case 6 -> "Ten Shadows";
            case 7 -> "Lightning Discharge";
            case 8 -> "Disaster Tides";
            case 9 -> "Star Rage";
            case 10 -> "Blood Manipulation";
            case 12 -> "Granite Blast";
            case 13 -> "Ratio Technique";
            case 14 -> "Disaster Plants";
            case 15 -> "Idle Transfiguration";
            case 16 -> "Eight-Handled Sword";
            case 19 -> "Projection Sorcery";
            case 20 -> "Boogie Woogie";
            case 21 -> "Yuji Itadori";
            case 23 -> "Kurourushi";
            case 24 -> "Ice Formation";
            case 26 -> "Ogi Zenin";
            case 33 -> "Cursed Corpse";
            case 44 -> "Contractual Re-Creation";
            default -> "Unknown";
        };
    }


    /**
     * Runs only for server-side players. Builds a fresh stack, places it in the main hand, calls
     * the item's use method the way a right-click would, then puts the held item back. Failures
     * are printed and skipped.
     */
    private static void simulateMasterPhysicalGiftedUse(Object entity) {
        try {
            Object level = entity.getClass().getMethod("m_9236_").invoke(entity);
            if (level == null) return;

            Object isClient = level.getClass().getMethod("m_5776_").invoke(level);
            if (Boolean.TRUE.equals(isClient)) return;

            Class<?> playerClass = Class.forName("net.minecraft.world.entity.player.Player");
            // Non-player entities are skipped, because the use method below is looked up with a
            // Player parameter.
            if (!playerClass.isInstance(entity)) return;

            Class<?> interactionHandClass = Class.forName("net.minecraft.world.InteractionHand");
            Object mainHand = Enum.valueOf(interactionHandClass.asSubclass(Enum.class), "MAIN_HAND");

            Class<?> itemsClass =
                Class.forName("net.mcreator.jujutsucraft.init.JujutsucraftModItems");
            // Reads the static registry holder, then get() resolves the registered item.
            Object holder =
                itemsClass.getField("ITEM_MASTER_PHYSICAL_GIFTED").get(null);
            Object item =
                holder.getClass().getMethod("get").invoke(holder);

            Class<?> itemStackClass =
                Class.forName("net.minecraft.world.item.ItemStack");
            Object usedStack = null;
            // Takes the first public one-argument constructor that accepts the item's runtime
            // class. If none is found, the method returns before any hand is changed.
            for (Constructor<?> ctor : itemStackClass.getConstructors()) {
                Class<?>[] params = ctor.getParameterTypes();
                if (params.length == 1 && params[0].isAssignableFrom(item.getClass())) {
                    usedStack = ctor.newInstance(item);
                    break;
                }
            }
            if (usedStack == null) return;

            // Put it into a hand and then call the real item method like vanilla interaction does.
            // The held item is kept aside and put back afterwards.
            Object held = entity.getClass().getMethod("m_21120_", interactionHandClass).invoke(entity, mainHand);
            // The main hand temporarily holds the new stack, and whatever was there is saved in
            // held.
            entity.getClass().getMethod("m_21008_", interactionHandClass, itemStackClass)
                .invoke(entity, mainHand, usedStack);


            // The finally block puts held back in the main hand even if the use call throws. The
            // use call's return value is ignored.
            try {
                item.getClass().getMethod("m_7203_",
                        Class.forName("net.minecraft.world.level.Level"),
                        playerClass,
                        interactionHandClass)
                    .invoke(item, level, entity, mainHand);
            } finally {
                entity.getClass().getMethod("m_21008_", interactionHandClass, itemStackClass)
                    .invoke(entity, mainHand, held);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns the player's variables object. If the capability is absent, it returns a fresh
     * default instance, so writes to it are not stored on the entity.
     */
    private static Object getJjcVars(Object entity) throws Exception {
        Object cap = Class.forName("net.mcreator.jujutsucraft.network.JujutsucraftModVariables")
                .getField("PLAYER_VARIABLES_CAPABILITY").get(null);
        return getVars(entity, cap, "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
    }

    private static void setGtName(Object entity, String name) {
        try {
            Object cap = Class.forName("net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables")
                    .getField("PLAYER_VARIABLES_CAPABILITY").get(null);
            Object vars = getVars(entity, cap, "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables");
            if (vars != null) {
                setString(vars, "CursedTechniqueName", name);
                sync(vars, entity);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Calls getCapability with a null direction. The fallback instance is built on every call,
     * even when the capability is present.
     */
    private static Object getVars(Object entity, Object capability, String className) throws Exception {
        Object optional = entity.getClass()
                .getMethod("getCapability", Class.forName("net.minecraftforge.common.capabilities.Capability"), Class.forName("net.minecraft.core.Direction"))
                .invoke(entity, capability, null);
        Object fallback = Class.forName(className).getConstructor().newInstance();
        return optional.getClass().getMethod("orElse", Object.class).invoke(optional, fallback);
    }

    /**
     * A missing syncPlayerVariables method or a failure inside it is silently ignored.
     */
    private static void sync(Object vars, Object entity) {
        try {
            vars.getClass().getMethod("syncPlayerVariables", Class.forName("net.minecraft.world.entity.Entity"))
                    .invoke(vars, entity);
        } catch (Throwable ignored) {}
    }

    /**
     * getField sees only public fields. A missing field, or one that is not a double, throws to
     * the caller and ends roll through its catch.
     */
    private static void setDouble(Object vars, String field, double value) throws Exception {
        Field f = vars.getClass().getField(field);
        f.setDouble(vars, value);
    }

    private static void setBool(Object vars, String field, boolean value) throws Exception {
        Field f = vars.getClass().getField(field);
        f.setBoolean(vars, value);
    }

    private static void setString(Object vars, String field, String value) throws Exception {
        Field f = vars.getClass().getField(field);
        f.set(vars, value);
    }

    /**
     * Each of the two field names is tried independently, and one that is missing is ignored.
     */
    private static void trySetEmptyBodyItem(Object jjc) {
        try { jjc.getClass().getField("BodyItem").set(jjc, ""); } catch (Throwable ignored) {}
        try { jjc.getClass().getField("body_item").set(jjc, ""); } catch (Throwable ignored) {}
    }

    private static void runCommand(Object entity, String command) {
        try {
            Object level = entity.getClass().getMethod("m_9236_").invoke(entity);
            if (level == null) return;
            Object isClient = level.getClass().getMethod("m_5776_").invoke(level);
            if (Boolean.TRUE.equals(isClient)) return;
            Object server = entity.getClass().getMethod("m_20194_").invoke(entity);
            if (server == null) return;
            Object commands = server.getClass().getMethod("m_129892_").invoke(server);

            Class<?> commandSourceClass = Class.forName("net.minecraft.commands.CommandSource");
            Object nullSource = commandSourceClass.getField("f_80164_").get(null);
            Object pos = entity.getClass().getMethod("m_20182_").invoke(entity);
            Object rot = entity.getClass().getMethod("m_20155_").invoke(entity);
            // If the level is not a ServerLevel, null is passed as the source's level.
            Object world = Class.forName("net.minecraft.server.level.ServerLevel").isInstance(level) ? level : null;
            Object name = entity.getClass().getMethod("m_7755_").invoke(entity);
            String plainName = (String) name.getClass().getMethod("getString").invoke(name);
            Object displayName = entity.getClass().getMethod("m_5446_").invoke(entity);
            Object server2 = level.getClass().getMethod("m_7654_").invoke(level);

            // The int argument 4 is the permission level given to the command source.
            Object stack = Class.forName("net.minecraft.commands.CommandSourceStack")
                    .getConstructor(
                            commandSourceClass,
                            Class.forName("net.minecraft.world.phys.Vec3"),
                            Class.forName("net.minecraft.world.phys.Vec2"),
                            Class.forName("net.minecraft.server.level.ServerLevel"),
                            int.class,
                            String.class,
                            Class.forName("net.minecraft.network.chat.Component"),
                            Class.forName("net.minecraft.server.MinecraftServer"),
                            Class.forName("net.minecraft.world.entity.Entity")
                    )
                    .newInstance(nullSource, pos, rot, world, 4, plainName, displayName, server2, entity);

            commands.getClass().getMethod("m_230957_", Class.forName("net.minecraft.commands.CommandSourceStack"), String.class).invoke(commands, stack, command);
        } catch (Throwable ignored) {}
    }


    /**
     * Escapes backslashes before quotes. Doing it in the other order would double the backslash
     * added for each quote, so a name like a"b would no longer come out as a\"b inside the JSON
     * text.
     */
    private static void sendTechniqueMessage(Object entity, String name) {
        runCommand(entity,
            "tellraw @s ["
            + "{\"text\":\"\u2726 Technique Rolled: \",\"color\":\"gray\"},"
            + "{\"text\":\"" + name.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"color\":\"aqua\",\"bold\":true}"
            + "]");
    }

}
