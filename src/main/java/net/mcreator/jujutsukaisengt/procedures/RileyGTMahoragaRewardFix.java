/*
 * Grants fixed item and advancement rewards to a player whose technique data matches a Mahoraga
 * check, and resets curse power to a tiered cap when it matches a Shrine/Sukuna check. apply reads
 * the other mod's per-player variables object through a Forge capability by reflection and judges
 * both matches from the two technique numbers and the selected technique name. For the Shrine
 * match it then writes four power fields and asks the variables object to sync. Rewards go out as
 * commands run through a command source stack built for the player. The cap tier comes from held
 * advancements, level and fame, and reflective failures are caught so a missing class, field or
 * method quietly skips that step.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.Locale;

import net.minecraft.world.entity.Entity;

public class RileyGTMahoragaRewardFix {

    /**
     * Null players and players without readable variables are left untouched; apply never throws
     * because the whole body sits in a Throwable catch.
     */
    public static void apply(Entity player) {
        if (player == null) return;

        try {
            Object vars = getJjcVars(player);
            if (vars == null) return;

            // Missing fields read as 9999, so neither technique check matches; values are rounded
            // first, so 16.4 counts as 16 and 16.6 as 17.
            int ct = (int) Math.round(getDouble(vars, "PlayerCurseTechnique", 9999.0D));
            int ct2 = (int) Math.round(getDouble(vars, "PlayerCurseTechnique2", 9999.0D));
            String selected = getString(vars, "PlayerSelectCurseTechniqueName", "");

            // The Mahoraga and Shrine checks are independent, so a player matching both gets the
            // rewards and the power cap in one call.
            boolean mahoraga = ct == 16
                    || ct2 == 16
                    || containsIgnoreCase(selected, "Eight-Handled")
                    || containsIgnoreCase(selected, "Mahoraga");

            // Nothing here records an earlier grant, so each call that matches issues the give
            // commands again.
            if (mahoraga) {
                giveMahoragaRewards(player);
            }

            boolean sukuna = ct == 1
                    || ct2 == 1
                    || equalsIgnoreCase(selected, "Shrine")
                    || containsIgnoreCase(selected, "Sukuna");

            if (sukuna) {
                // Former, MAX and current power all get the same cap and the change value is
                // zeroed; for example, level 12 with 300 fame and no listed advancements ends at
                // 4000 in all three.
                double capped = shrineCapFor(player, vars);
                setDouble(vars, "PlayerCursePowerFormer", capped);
                setDouble(vars, "PlayerCursePowerMAX", capped);
                setDouble(vars, "PlayerCursePower", capped);
                setDouble(vars, "PlayerCursePowerChange", 0.0D);
                // Sync is invoked only after all four writes, and a failure inside it is ignored.
                sync(vars, player);
            }
        } catch (Throwable t) {
            // Even printing the trace is guarded, so nothing escapes to the caller.
            try { t.printStackTrace(); } catch (Throwable ignored) {}
        }
    }

    /**
     * Each command goes through runCommand on its own, so one failing command does not stop the
     * others.
     */
    private static void giveMahoragaRewards(Entity player) {
        runCommand(player, "give @s jujutsucraft:mahoraga_wheel_helmet 1");
        runCommand(player, "give @s jujutsucraft:sword_of_extermination 1");
        runCommand(player, "advancement grant @s only jujutsucraft:skill_mahoraga");
        runCommand(player, "advancement grant @s only jujutsucraft:skill_mahoraga_wheel");
    }

    /**
     * Tiers are checked from highest down and the first match wins; within a tier any one of an
     * advancement, the level or the fame threshold is enough. The 6000 and 2500 tiers have no
     * level threshold, so level 12 with fame 600 returns 4000 while level 3 with fame 600 returns
     * 2500. Missing fields read as 0, giving 200 unless an advancement matches.
     */
    private static double shrineCapFor(Object player, Object vars) {
        double fame = getDouble(vars, "PlayerFame", 0.0D);
        double level = getDouble(vars, "PlayerLevel", 0.0D);

        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_special", "jujutsucraft:fame_special", "jujutsucraft:open") || level >= 20.0D || fame >= 4000.0D) {
            return 10000.0D;
        }
        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_1", "jujutsucraft:fame_1") || level >= 15.0D || fame >= 2750.0D) {
            return 8000.0D;
        }
        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_1_semi") || fame >= 1750.0D) {
            return 6000.0D;
        }
        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_2", "jujutsucraft:fame_2") || level >= 10.0D || fame >= 1000.0D) {
            return 4000.0D;
        }
        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_2_semi") || fame >= 500.0D) {
            return 2500.0D;
        }
        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_3", "jujutsucraft:fame_3") || level >= 5.0D || fame >= 200.0D) {
            return 1000.0D;
        }
        if (hasAnyAdvancement(player, "jujutsucraft:sorcerer_grade_4") || fame >= 50.0D) {
            return 500.0D;
        }
        return 200.0D;
    }

    /**
     * Stops at the first held advancement; an empty id list returns false.
     */
    private static boolean hasAnyAdvancement(Object player, String... ids) {
        for (String id : ids) {
            if (hasAdvancement(player, id)) return true;
        }
        return false;
    }

    /**
     * Returns false for anything that is not a ServerPlayer and for any exception along the
     * reflective chain, so an unknown advancement id reads as not held.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static boolean hasAdvancement(Object player, String advancementId) {
        try {
            if (!Class.forName("net.minecraft.server.level.ServerPlayer").isInstance(player)) return false;
            Object server = player.getClass().getMethod("m_20194_").invoke(player);
            if (server == null) return false;
            Object advancementManager = server.getClass().getMethod("m_129889_").invoke(server);
            if (advancementManager == null) return false;
            Class<?> rlClass = Class.forName("net.minecraft.resources.ResourceLocation");
            Object loc = rlClass.getConstructor(String.class).newInstance(advancementId);
            Object adv;
            try {
                // If this lookup throws, m_136041_ is tried with the same location; a failure
                // there lands in the outer catch and gives false.
                adv = advancementManager.getClass().getMethod("m_136028_", rlClass).invoke(advancementManager, loc);
            } catch (Throwable t) {
                adv = advancementManager.getClass().getMethod("m_136041_", rlClass).invoke(advancementManager, loc);
            }
            if (adv == null) return false;
            Object palayer = player.getClass().getMethod("m_8960_").invoke(player);
            // getMethod is given the runtime class of the found advancement, so it only matches a
            // method declared with exactly that parameter type.
            Object progress = palayer.getClass().getMethod("m_135996_", adv.getClass()).invoke(palayer, adv);
            Object done = progress.getClass().getMethod("m_8193_").invoke(progress);
            // Anything other than Boolean.TRUE, null included, counts as not done.
            return Boolean.TRUE.equals(done);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Throws if the variables class or its capability field is absent; apply catches that and
     * returns.
     */
    private static Object getJjcVars(Object player) throws Exception {
        Class<?> varsClass = Class.forName("net.mcreator.jujutsucraft.network.JujutsucraftModVariables");
        Object capability = varsClass.getField("PLAYER_VARIABLES_CAPABILITY").get(null);
        String playerVarsClass = "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables";
        return getVars(player, capability, playerVarsClass);
    }

    /**
     * A fresh default variables object is built on every call and handed to orElse, so an entity
     * without the capability gets that new object back instead of null.
     */
    private static Object getVars(Object entity, Object capability, String playerVarsClassName) throws Exception {
        Class<?> capabilityClass = Class.forName("net.minecraftforge.common.capabilities.Capability");
        Class<?> directionClass = Class.forName("net.minecraft.core.Direction");
        // The side argument passed to getCapability is null.
        Object optional = entity.getClass().getMethod("getCapability", capabilityClass, directionClass).invoke(entity, capability, null);
        Class<?> playerVarsClass = Class.forName(playerVarsClassName);
        Object fallback = playerVarsClass.getConstructor().newInstance();
        return optional.getClass().getMethod("orElse", Object.class).invoke(optional, fallback);
    }

    private static double getDouble(Object vars, String field, double fallback) {
        // A missing, non-public or non-numeric field returns the fallback instead of throwing.
        try { return vars.getClass().getField(field).getDouble(vars); } catch (Throwable t) { return fallback; }
    }

    private static String getString(Object vars, String field, String fallback) {
        try {
            Object value = vars.getClass().getField(field).get(vars);
            // A null field value returns the fallback; any other value is turned to text with
            // String.valueOf.
            return value == null ? fallback : String.valueOf(value);
        } catch (Throwable t) {
            return fallback;
        }
    }

    private static void setDouble(Object vars, String field, double value) {
        // Write failures are ignored, so a missing field keeps its old value without notice.
        try { vars.getClass().getField(field).setDouble(vars, value); } catch (Throwable ignored) {}
    }

    private static void sync(Object vars, Object player) {
        try {
            Class<?> entityClass = Class.forName("net.minecraft.world.entity.Entity");
            vars.getClass().getMethod("syncPlayerVariables", entityClass).invoke(vars, player);
        } catch (Throwable ignored) {}
    }

    private static boolean containsIgnoreCase(String a, String b) {
        // Both sides are lower-cased with Locale.ROOT so the result does not depend on the default
        // locale; null on either side gives false.
        return a != null && b != null && a.toLowerCase(Locale.ROOT).contains(b.toLowerCase(Locale.ROOT));
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    /**
     * Builds a command source stack for the player at permission level 4 and runs the command with
     * it through the m_230957_ method. Every step is reflective and any failure drops the command
     * silently.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void runCommand(Object player, String command) {
        try {
            Object world = player.getClass().getMethod("m_9236_").invoke(player);
            if (world == null) return;
            Object isClient = world.getClass().getMethod("m_5776_").invoke(world);
            // Returns before building anything when the world's m_5776_ call reports true.
            if (Boolean.TRUE.equals(isClient)) return;
            Object server = player.getClass().getMethod("m_20194_").invoke(player);
            if (server == null) return;
            Object commands = server.getClass().getMethod("m_129892_").invoke(server);
            Class<?> sourceClass = Class.forName("net.minecraft.commands.CommandSource");
            Object silentSource = sourceClass.getField("f_80164_").get(null);
            Object pos = player.getClass().getMethod("m_20182_").invoke(player);
            Object rot = player.getClass().getMethod("m_20155_").invoke(player);
            Class<?> levelClass = Class.forName("net.minecraft.server.level.ServerLevel");
            Object serverLevel = null;
            // The ServerLevel slot of the stack gets the world only when it is a ServerLevel,
            // otherwise null.
            if (levelClass.isInstance(world)) serverLevel = world;
            Object name = player.getClass().getMethod("m_7755_").invoke(player);
            // The m_7755_ result is turned into a plain String through its getString method for
            // the name parameter.
            String plainName = (String) name.getClass().getMethod("getString").invoke(name);
            Object display = player.getClass().getMethod("m_5446_").invoke(player);
            Object serverObj = world.getClass().getMethod("m_7654_").invoke(world);
            Class<?> stackClass = Class.forName("net.minecraft.commands.CommandSourceStack");
            Class<?> vec3Class = Class.forName("net.minecraft.world.phys.Vec3");
            Class<?> vec2Class = Class.forName("net.minecraft.world.phys.Vec2");
            Class<?> componentClass = Class.forName("net.minecraft.network.chat.Component");
            Class<?> serverClass = Class.forName("net.minecraft.server.MinecraftServer");
            Class<?> entityClass = Class.forName("net.minecraft.world.entity.Entity");
            // Arguments must follow the nine-parameter constructor order exactly; the int 4 is the
            // permission level.
            Object stack = stackClass.getConstructor(sourceClass, vec3Class, vec2Class, levelClass, int.class, String.class, componentClass, serverClass, entityClass)
                    .newInstance(silentSource, pos, rot, serverLevel, 4, plainName, display, serverObj, player);
            commands.getClass().getMethod("m_230957_", stackClass, String.class).invoke(commands, stack, command);
        } catch (Throwable ignored) {}
    }
}
