/*
 * Rolls a random technique for a player and applies it to another mod's state, reaching that mod's
 * player variables, items and procedures through reflection by class and member name, and issuing
 * commands through a helper class looked up at runtime. roll drives the whole path: clearRollState
 * wipes the previous roll, rollId draws an id from IDS, and the id is written into the
 * jujutsucraft variables and synced. Next comes either the Heavenly Restriction branch (id -1) or
 * the select-technique advancement, and then the caps procedure, the GT variables, items, sound
 * and a chat message. Some steps are repeated a few ticks later through queueLater. Nearly every
 * step catches its own Throwable, so a missing class, field or method skips that step while the
 * rest go on, and nameForPublic and idForNamePublic convert between ids and display names or
 * aliases.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Random;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * All members are static, and the class keeps no per-player state beyond what it writes into the
 * entity; the only shared state is RANDOM and IDS.
 */
public class RileyRandomCTHlp {
    /**
     * A single unseeded generator is shared by every roll; rollId draws both the tier and the
     * index within that tier from it.
     */
    private static final Random RANDOM = new Random();
    /**
     * Position matters, not just content: when the array has at least 28 entries, rollId's tiers
     * are fixed index ranges, so reordering moves techniques between rarity tiers. The -1 entry
     * sits at index 11, inside the 18% tier of eight entries, so it comes up about 2.25% of the
     * time.
     */
    private static int[] IDS = {
            1,  // Shrine
            2,  // Limitless
            21, // Yuji Itadori
            16, // Adaptation
            6,  // Ten Shadows
            5,  // Copy
            26, // Ogi Zenin
            20, // Boogie Woogie
            9,  // Star Rage
            38, // Sky Manipulation
            24, // Ice Formation
            -1, // Heavenly Restriction
            4,  // Disaster Flame
            19, // Projection Sorcery
            12, // Granite Blast
            8,  // Disaster Tides
            7,  // Lightning Discharge
            13, // Ratio
            44, // Contractual Re-Creation
            33, // Cursed Corpse
            23, // Kurourushi
            15, // Idle Transfiguration
            14, // Disaster Plants
            3,  // Cursed Speech
            34, // Straw Doll
            27, // Deadly Sentencing
            29, // Idle Death Gamble
            31  // Kusakabe
    };

    /**
     * Returns at once for a null entity. Otherwise every step runs under the outer catch, and most
     * steps also have their own catch, so a failing step skips only itself.
     */
    public static void roll(LevelAccessor world, Entity entity) {
        if (entity == null) return;

        try {
            // Clearing must come first because it runs effect clear and revokes the advancements
            // that the Heavenly branch below grants again; reversing the order would wipe the new
            // effects and unlocks.
            clearRollState(entity);

            int rolledId = rollId();
            // -1 is the only id treated as Heavenly Restriction: it leaves both technique slots at
            // -1 and turns PhysicalAttack on.
            boolean heavenly = rolledId == -1;
            String selected = nameForPublic(rolledId);

            Object vars = null;
            try {
                vars = getVars(entity,
                        "net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
                        "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
                if (vars != null) {
                    // Non-Heavenly rolls only use the first technique slot.
                    setDouble(vars, "PlayerCurseTechnique", heavenly ? -1 : rolledId);
                    setDouble(vars, "PlayerCurseTechnique2", heavenly ? -1 : 0);
                    // Cursed Speech (3) and Copy (5) get 400 here and every other roll gets 200;
                    // for example, rolling 13 writes 200.
                    setDouble(vars, "PlayerCursePowerFormer", rolledId == 3 || rolledId == 5 ? 400 : 200);
                    setBool(vars, "PhysicalAttack", heavenly);
                    setBool(vars, "SecondTechnique", false);
                    setBool(vars, "noChangeTechnique", true);
                    setBool(vars, "flag_sukuna", false);
                    setBool(vars, "FlagSixEyes", false);
                    setString(vars, "PlayerSelectCurseTechniqueName", selected);
                    // syncVars is called once, after all the field writes, so the sync carries the
                    // complete new set rather than a partial one.
                    syncVars(vars, entity);
                }
            } catch (Throwable ignored) {}

            // Both persistent flags are true only for Copy and false for every other id, so
            // rerolling away from Copy resets them.
            setPersistentBool(entity, "riley_gt_yuta_base", rolledId == 5);
            setPersistentBool(entity, "goatjoBaseYuta", rolledId == 5);

            // For Heavenly rolls the vars are fetched again if the first attempt produced nothing,
            // and the Heavenly values are rewritten with power forced to 200 before the gifted
            // item use and the fallback run.
            if (heavenly) {
                try {
                    if (vars == null) {
                        vars = getVars(entity,
                                "net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
                                "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
                    }
                    if (vars != null) {
                        setDouble(vars, "PlayerCurseTechnique", -1);
                        setDouble(vars, "PlayerCurseTechnique2", -1);
                        setDouble(vars, "PlayerCursePowerFormer", 200);
                        setBool(vars, "PhysicalAttack", true);
                        setBool(vars, "SecondTechnique", false);
                        setBool(vars, "noChangeTechnique", true);
                        setString(vars, "PlayerSelectCurseTechniqueName", selected);
                        syncVars(vars, entity);
                    }
                } catch (Throwable ignored) {}

                // The item use and the fallback run now, again 4 ticks later, and again at 10
                // ticks together with runPhysicalGiftedMaster. Each fallback run issues its own
                // give command, so the master item is given up to three times.
                simulateMasterPhysicalGiftedUse(entity);
                applyHeavenlyRestrictionFallback(entity);
                queueLater(4, () -> {
                    simulateMasterPhysicalGiftedUse(entity);
                    applyHeavenlyRestrictionFallback(entity);
                });
                queueLater(10, () -> {
                    simulateMasterPhysicalGiftedUse(entity);
                    applyHeavenlyRestrictionFallback(entity);
                    runPhysicalGiftedMaster(world, entity);
                });
            } else {
                // Non-Heavenly rolls receive the select-technique advancement instead; Heavenly
                // rolls never receive it here.
                runCommand(entity, "advancement grant @s only jujutsucraft:advancement_select_technique");
            }

            try {
                if (vars != null) {
                    // This runs after the technique fields are written, so the caps procedure sees
                    // the new values, and it is skipped when no vars object was obtained.
                    applyFixedCeCaps(vars, entity);
                }
            } catch (Throwable ignored) {}

            try {
                // The second mod's own variables receive only the display name, and they are
                // synced separately from the first set.
                Object gtVars = getVars(entity,
                        "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables",
                        "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables");
                if (gtVars != null) {
                    setString(gtVars, "CursedTechniqueName", selected);
                    syncVars(gtVars, entity);
                }
            } catch (Throwable ignored) {}

            // Straw Doll, Kusakabe and Ogi Zenin ids get items, which giveRollItems repeats;
            // Adaptation's two items are given once only.
            giveRollItems(entity, rolledId);
            if (rolledId == 16) {
                giveAdaptationItems(entity);
            }
            playRollSound(entity, rolledId);
            sendTechniqueMessage(entity, selected, rolledId);
            // This revoke comes after every immediate step; the delayed item and Heavenly repeats
            // still run later.
            runCommand(entity, "advancement revoke @s only jujutsucraft:update");
        } catch (Throwable ignored) {
            // If anything escapes the inner guards, the player is still told they rolled Sky
            // Manipulation, whatever id was actually drawn.
            sendTechniqueMessage(entity, "Sky Manipulation", 38);
        }
    }

    /**
     * Picks an id from IDS. Arrays of 1 to 27 entries are drawn uniformly; with 28 or more
     * entries, a 0-999 roll picks a tier and a second draw picks an entry inside it.
     */
    private static int rollId() {
        try {
            if (IDS.length == 1) return IDS[0];
            // An empty IDS reaches nextInt(0), which throws IllegalArgumentException, and the
            // catch then returns 13.
            if (IDS.length < 28) return IDS[RANDOM.nextInt(IDS.length)];

            // Example: a roll of 450 fails the first three bounds and lands in the 300-599 band,
            // which returns IDS[14 + 0..6], one of indexes 14 to 20, such as IDS[14] = 12.
            int roll = RANDOM.nextInt(1000);
            if (roll < 30) return IDS[RANDOM.nextInt(3)];                       // 3%
            if (roll < 120) return IDS[3 + RANDOM.nextInt(3)];                  // 9%
            if (roll < 300) return IDS[6 + RANDOM.nextInt(8)];                  // 18%
            if (roll < 600) return IDS[14 + RANDOM.nextInt(7)];                 // 30%
            // The last tier spans index 21 to the end, which is 7 entries at the current length of
            // 28; a longer array widens only this tier.
            return IDS[21 + RANDOM.nextInt(IDS.length - 21)];                   // 40%
        } catch (Throwable ignored) {
            return 13;
        }
    }

    /**
     * Maps an id to its display name. Ids 10 and 38 and any unknown id all give Sky Manipulation,
     * so this never returns null.
     */
    public static String nameForPublic(int id) {
        return switch (id) {
            case -1 -> "Heavenly Restriction";
            case 1 -> "Shrine";
            case 2 -> "Limitless";
            case 3 -> "Cursed Speech";
            case 4 -> "Disaster Flame";
            case 5 -> "Copy";
            case 6 -> "Ten Shadows";
            case 7 -> "Lightning Discharge";
            case 8 -> "Disaster Tides";
            case 9 -> "Star Rage";
            case 10, 38 -> "Sky Manipulation";
            case 12 -> "Granite Blast";
            case 13 -> "Ratio";
            case 14 -> "Disaster Plants";
            case 15 -> "Idle Transfiguration";
            case 16 -> "Adaptation";
            case 19 -> "Projection Sorcery";
            case 20 -> "Boogie Woogie";
            case 21 -> "Yuji Itadori";
            case 23 -> "Kurourushi";
            case 24 -> "Ice Formation";
            case 26 -> "Ogi Zenin";
            case 27 -> "Deadly Sentencing";
            case 29 -> "Idle Death Gamble";
            case 31 -> "Kusakabe";
            case 33 -> "Cursed Corpse";
            case 34 -> "Straw Doll";
            case 44 -> "Contractual Re-Creation";
            default -> "Sky Manipulation";
        };
    }

    /**
     * Reverse lookup by technique name or alias, returning null for null or unmatched input.
     * Example: "Ten-Shadows" lowercases and drops the hyphen to become "tenshadows", which returns
     * 6.
     */
    public static Integer idForNamePublic(String value) {
        if (value == null) return null;
        // Underscores, hyphens, apostrophes and spaces are removed before trim, so trim only
        // strips leftover edge whitespace such as tabs or newlines. Locale.ROOT keeps the
        // lowercasing independent of the server's default locale.
        String n = value.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "").replace("'", "").replace(" ", "").trim();
        if (eq(n, "heavenlyrestriction", "toji", "maki", "physicallygifted", "physicalgifted")) return -1;
        if (eq(n, "shrine", "sukuna")) return 1;
        if (eq(n, "limitless", "gojo")) return 2;
        if (eq(n, "cursedspeech", "toge", "inumaki")) return 3;
        if (eq(n, "disasterflame", "jogo")) return 4;
        if (eq(n, "copy", "yuta")) return 5;
        if (eq(n, "tenshadows", "megumi")) return 6;
        if (eq(n, "lightningdischarge", "kashimo")) return 7;
        if (eq(n, "disastertides", "dagon")) return 8;
        if (eq(n, "starrage", "yuki")) return 9;
        // Sky aliases resolve to 38, never to 10, even though nameForPublic gives both ids the
        // same name.
        if (eq(n, "skymanipulation", "sky", "uro", "thinicebreaker", "unknown")) return 38;
        if (eq(n, "graniteblast", "ryu")) return 12;
        if (eq(n, "ratio", "nanami")) return 13;
        if (eq(n, "disasterplants", "hanami")) return 14;
        if (eq(n, "idletransfiguration", "mahito")) return 15;
        if (eq(n, "adaptation", "mahoraga")) return 16;
        if (eq(n, "projectionsorcery", "naoya")) return 19;
        if (eq(n, "boogiewoogie", "todo")) return 20;
        if (eq(n, "yujiitadori", "yuji", "itadori")) return 21;
        if (eq(n, "kurourushi")) return 23;
        if (eq(n, "iceformation", "uraume")) return 24;
        if (eq(n, "ogizenin", "ogi")) return 26;
        if (eq(n, "deadlysentencing", "higuruma")) return 27;
        if (eq(n, "idledeathgamble", "hakari")) return 29;
        if (eq(n, "kusakabe")) return 31;
        if (eq(n, "cursedcorpse", "yaga")) return 33;
        if (eq(n, "strawdoll", "nobara")) return 34;
        if (eq(n, "contractualrecreation", "reggie", "reggiestar")) return 44;
        return null;
    }

    /**
     * Returns true when n equals any of the given values exactly; n must be non-null, which
     * idForNamePublic ensures before calling.
     */
    private static boolean eq(String n, String... values) {
        for (String value : values) if (n.equals(value)) return true;
        return false;
    }

    /**
     * Strips whatever a previous roll may have left: changer items from both namespaces, all
     * active effects, the Heavenly flags and advancements, and the master gifted item, which is
     * removed both through the helper and by a clear command.
     */
    private static void clearRollState(Entity entity) {
        runCommand(entity, "clear @s jujutsucraft:cursed_technique_changer");
        runCommand(entity, "clear @s jujutsucraft:cursed_technique_changer_2");
        runCommand(entity, "clear @s jujutsu_kaisen_gt_2:cursed_technique_changer");
        runCommand(entity, "clear @s jujutsu_kaisen_gt_2:cursed_technique_changer_2");
        runCommand(entity, "effect clear @s");
        clearHeavenlyRestrictionPackage(entity);
        revokeHeavenlyRestrictionUnlocks(entity);
        forceRemoveItemByRegistryName(entity, "jujutsucraft:item_master_physical_gifted");
        runCommand(entity, "clear @s jujutsucraft:item_master_physical_gifted");
    }

    /**
     * Only turns PhysicalAttack and SecondTechnique off; the technique ids are left for roll to
     * overwrite.
     */
    private static void clearHeavenlyRestrictionPackage(Entity entity) {
        try {
            Object vars = getVars(entity,
                    "net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
                    "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
            if (vars != null) {
                setBool(vars, "PhysicalAttack", false);
                setBool(vars, "SecondTechnique", false);
                syncVars(vars, entity);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Also revokes black_flash, which applyHeavenlyRestrictionFallback does not grant back.
     */
    private static void revokeHeavenlyRestrictionUnlocks(Entity entity) {
        runCommand(entity, "advancement revoke @s only jujutsucraft:completely_physically_gifted");
        runCommand(entity, "advancement revoke @s only jujutsucraft:observation_of_the_soul");
        runCommand(entity, "advancement revoke @s only jujutsucraft:skill_high_speed");
        runCommand(entity, "advancement revoke @s only jujutsucraft:skill_strike_strengthening");
        runCommand(entity, "advancement revoke @s only jujutsucraft:black_flash");
    }

    /**
     * Package-private so that code elsewhere in this package can reapply it; each call issues one
     * more give of the master item.
     */
    static void applyHeavenlyRestrictionFallback(Entity entity) {
        runCommand(entity, "advancement grant @s only jujutsucraft:completely_physically_gifted");
        runCommand(entity, "advancement grant @s only jujutsucraft:observation_of_the_soul");
        runCommand(entity, "advancement grant @s only jujutsucraft:skill_high_speed");
        runCommand(entity, "advancement grant @s only jujutsucraft:skill_strike_strengthening");

        // Durations are in seconds, amplifier 1 means level II, and the trailing true hides the
        // particles.
        runCommand(entity, "effect give @s minecraft:night_vision 999999 0 true");
        runCommand(entity, "effect give @s minecraft:speed 999999 1 true");
        runCommand(entity, "effect give @s minecraft:strength 999999 1 true");
        runCommand(entity, "effect give @s minecraft:haste 999999 1 true");
        runCommand(entity, "effect give @s jujutsucraft:physical_gifted_effect 999999 0 true");
        runCommand(entity, "effect give @s jujutsucraft:high_speed 999999 0 true");
        runCommand(entity, "effect give @s jujutsucraft:double_jump_effect 999999 0 true");

        runCommand(entity, "give @s jujutsucraft:item_master_physical_gifted 1");
        try {
            Object vars = getVars(entity,
                    "net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
                    "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
            if (vars != null) {
                // Writes the Heavenly fields itself, so the package still holds when this runs
                // from a delayed task without roll's earlier writes.
                setDouble(vars, "PlayerCurseTechnique", -1);
                setDouble(vars, "PlayerCurseTechnique2", -1);
                setBool(vars, "PhysicalAttack", true);
                setBool(vars, "noChangeTechnique", true);
                setString(vars, "PlayerSelectCurseTechniqueName", "Heavenly Restriction");
                syncVars(vars, entity);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Gives the id's items immediately and again after 3 and 8 ticks, so a Straw Doll roll runs
     * the hammer and nail commands three times in total.
     */
    private static void giveRollItems(Entity entity, int id) {
        Runnable giveItems = () -> giveRollItemsNow(entity, id);
        giveItems.run();
        queueLater(3, giveItems);
        queueLater(8, giveItems);
    }

    /**
     * Only ids 34, 31 and 26 give anything; for every other id this does nothing.
     */
    static void giveRollItemsNow(Entity entity, int id) {
        if (id == 34) {
            runCommand(entity, "give @s jujutsucraft:hammer 1");
            runCommand(entity, "give @s jujutsucraft:nail 64");
        } else if (id == 31) {
            runCommand(entity, "give @s jujutsucraft:sword_kusakabe 1");
        } else if (id == 26) {
            runCommand(entity, "give @s jujutsucraft:blazing_courage 1");
        }
    }

    private static void giveAdaptationItems(Entity entity) {
        runCommand(entity, "give @s jujutsucraft:eight_handled_sword_divergent_sila_divine_general_mahoraga 1");
        runCommand(entity, "give @s jujutsucraft:mahoraga_wheel 1");
    }

    /**
     * Defaults are volume 1.25 and pitch 1.0, overridden per id. For example, id 7 keeps both and
     * plays electric_shock at 1.25 1.0, while an unlisted id plays the note block pling at 0.75
     * 1.25.
     */
    private static void playRollSound(Entity entity, int id) {
        String sound;
        String volume = "1.25";
        String pitch = "1.0";
        switch (id) {
            case 1 -> { sound = "jujutsucraft:devil_laugh"; volume = "1.45"; pitch = "0.85"; }
            case 2 -> { sound = "jujutsucraft:unlimited_void"; volume = "1.40"; }
            case 3 -> sound = "jujutsucraft:tinnitus";
            case 4 -> { sound = "jujutsucraft:flame_explode"; volume = "1.35"; }
            case 9 -> { sound = "jujutsucraft:gravity"; volume = "1.35"; pitch = "0.8"; }
            case 13 -> { sound = "jujutsucraft:critical"; volume = "1.0"; pitch = "1.25"; }
            case 21 -> { sound = "jujutsucraft:electric_shock"; volume = "1.30"; pitch = "0.9"; }
            case 7 -> sound = "jujutsucraft:electric_shock";
            case 20 -> { sound = "jujutsucraft:clap"; volume = "1.35"; }
            case 16 -> { sound = "jujutsucraft:thunder_impact"; volume = "1.35"; pitch = "0.85"; }
            case 19 -> { sound = "jujutsucraft:frame_set"; volume = "1.2"; }
            case 10, 38 -> sound = "jujutsucraft:glass_crash";
            case 12 -> sound = "jujutsucraft:beam";
            case 14 -> sound = "jujutsucraft:crush";
            case 8 -> sound = "jujutsucraft:water_splash";
            case 5 -> { sound = "jujutsucraft:wind_chime"; volume = "1.25"; pitch = "0.95"; }
            case 6 -> { sound = "jujutsucraft:piano_horror"; volume = "1.20"; pitch = "0.8"; }
            case 15 -> sound = "jujutsucraft:piano_horror";
            case 26 -> sound = "jujutsucraft:sword_sweep";
            case 27 -> { sound = "jujutsucraft:gavel"; volume = "1.35"; }
            case 29 -> { sound = "jujutsucraft:hakari1"; volume = "1.35"; }
            case 31 -> sound = "jujutsucraft:guard_sword";
            case 33 -> sound = "jujutsucraft:punch";
            case 34 -> { sound = "jujutsucraft:guard_just"; volume = "1.15"; }
            case 44 -> sound = "jujutsucraft:stone_crash";
            case 24 -> sound = "jujutsucraft:ice_generate";
            case 23 -> sound = "jujutsucraft:crush";
            case -1 -> { sound = "jujutsucraft:critical"; volume = "1.30"; pitch = "0.75"; }
            default -> { sound = "minecraft:block.note_block.pling"; volume = "0.75"; pitch = "1.25"; }
        }
        // The sound goes to the entity alone (@s) in the master category, played at its own
        // position.
        runCommand(entity, "playsound " + sound + " master @s ~ ~ ~ " + volume + " " + pitch);
    }

    /**
     * Builds a tellraw JSON text array made of a bold gold header, a white lead-in, the bold name
     * in the id's colour, and a closing "!". The name is escaped so that quotes or backslashes in
     * it cannot break the JSON.
     */
    private static void sendTechniqueMessage(Entity entity, String name, int id) {
        String color = chatColorName(id);
        String json = "[{\"text\":\"\u2726 CT ROLL \u2726 \",\"color\":\"gold\",\"bold\":true},{\"text\":\"You rolled \",\"color\":\"white\"},{\"text\":\"" + escapeJson(name) + "\",\"color\":\"" + color + "\",\"bold\":true},{\"text\":\"!\",\"color\":\"white\"}]";
        runCommand(entity, "tellraw @s " + json);
    }

    /**
     * The values go straight into the JSON colour field, so they must be Minecraft's named chat
     * colours; unknown ids fall back to aqua.
     */
    private static String chatColorName(int id) {
        return switch (id) {
            case -1 -> "yellow";
            case 1 -> "dark_red";
            case 2 -> "aqua";
            case 3 -> "light_purple";
            case 4 -> "red";
            case 5 -> "light_purple";
            case 6 -> "dark_gray";
            case 7 -> "yellow";
            case 8 -> "blue";
            case 9 -> "dark_purple";
            case 10, 38 -> "light_purple";
            case 12 -> "gray";
            case 13 -> "gold";
            case 14 -> "green";
            case 15 -> "dark_purple";
            case 16 -> "dark_purple";
            case 19 -> "yellow";
            case 20 -> "blue";
            case 21 -> "gold";
            case 23 -> "dark_green";
            case 24 -> "aqua";
            case 26 -> "red";
            case 27 -> "dark_aqua";
            case 29 -> "green";
            case 31 -> "white";
            case 33 -> "gray";
            case 34 -> "red";
            case 44 -> "green";
            default -> "aqua";
        };
    }

    /**
     * Backslashes are doubled before quotes are escaped, because the other order would double the
     * backslash just added in front of each quote. A null name becomes Sky Manipulation.
     */
    private static String escapeJson(String value) {
        String safe = value == null ? "Sky Manipulation" : value;
        return safe.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Does nothing on the client side or for non-players. It puts a fresh physical-gifted item
     * stack in the main hand, calls the item's use method with that hand, then gives the hand its
     * item back. Any failure ends the method quietly.
     */
    private static void simulateMasterPhysicalGiftedUse(Object entity) {
        try {
            // Calls m_9236_ on the entity and uses the result as the level; a null result ends the
            // method.
            Object level = entity.getClass().getMethod("m_9236_").invoke(entity);
            if (level == null) return;
            try {
                // If the client-side check itself fails, the method carries on as if it were
                // running on the server.
                Object clientSide = level.getClass().getMethod("m_5776_").invoke(level);
                if (Boolean.TRUE.equals(clientSide)) return;
            } catch (Throwable ignored) {}

            Class<?> playerClass = Class.forName("net.minecraft.world.entity.player.Player");
            if (!playerClass.isInstance(entity)) return;

            Class<?> handClass = Class.forName("net.minecraft.world.InteractionHand");
            // InteractionHand is resolved by class name, and MAIN_HAND is picked with Enum.valueOf
            // on that class.
            @SuppressWarnings({"rawtypes", "unchecked"})
            Enum hand = Enum.valueOf((Class<? extends Enum>) handClass.asSubclass(Enum.class), "MAIN_HAND");

            // The registry holder is read from a static field, and calling its get() yields the
            // item instance.
            Object itemsRegistry = Class.forName("net.mcreator.jujutsucraft.init.JujutsucraftModItems")
                    .getField("ITEM_MASTER_PHYSICAL_GIFTED").get(null);
            Object item = itemsRegistry.getClass().getMethod("get").invoke(itemsRegistry);

            Class<?> stackClass = Class.forName("net.minecraft.world.item.ItemStack");
            Object stack = null;
            // Takes the first public constructor whose single parameter accepts the item's class;
            // if none matches, nothing is swapped or used.
            for (Constructor<?> ctor : stackClass.getConstructors()) {
                Class<?>[] parameterTypes = ctor.getParameterTypes();
                if (parameterTypes.length == 1 && parameterTypes[0].isAssignableFrom(item.getClass())) {
                    ctor.setAccessible(true);
                    stack = ctor.newInstance(item);
                    break;
                }
            }
            if (stack == null) return;

            // The held item is kept aside while the fresh stack is used, and put back afterwards.
            Object held = entity.getClass().getMethod("m_21120_", handClass).invoke(entity, hand);
            try {
                entity.getClass().getMethod("m_21008_", handClass, stackClass).invoke(entity, hand, stack);
            } catch (Throwable ignored) {}

            // Looks for m_7203_ with the exact three-parameter signature first, and on failure
            // takes the first public method of that name with three parameters.
            Method use = null;
            try {
                use = item.getClass().getMethod("m_7203_", Class.forName("net.minecraft.world.level.Level"), playerClass, handClass);
            } catch (Throwable ignored) {
                for (Method candidate : item.getClass().getMethods()) {
                    if (candidate.getName().equals("m_7203_") && candidate.getParameterCount() == 3) {
                        use = candidate;
                        break;
                    }
                }
            }
            try {
                if (use != null) {
                    use.setAccessible(true);
                    use.invoke(item, level, entity, hand);
                }
            } finally {
                entity.getClass().getMethod("m_21008_", handClass, stackClass).invoke(entity, hand, held);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Calls the first declared method named execute whose parameter count is 5, 2 or 1, passing
     * world, x, y, z and entity, or world and entity, or the entity alone. Methods with other
     * counts are skipped, and the null receiver means only a static method can succeed.
     */
    private static void runPhysicalGiftedMaster(LevelAccessor world, Entity entity) {
        try {
            Class<?> procedure = Class.forName("net.mcreator.jujutsucraft.procedures.WhenRespawnProcedure");
            for (Method method : procedure.getDeclaredMethods()) {
                if (!method.getName().equals("execute")) continue;
                method.setAccessible(true);
                int count = method.getParameterCount();
                if (count == 5) {
                    method.invoke(null, world, getEntityCoord(entity, "m_20185_"), getEntityCoord(entity, "m_20186_"), getEntityCoord(entity, "m_20189_"), entity);
                    return;
                }
                if (count == 2) {
                    method.invoke(null, world, entity);
                    return;
                }
                if (count == 1) {
                    method.invoke(null, entity);
                    return;
                }
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Reads a coordinate through the no-argument method given by name. Any failure gives 0, so a
     * broken lookup passes position 0 rather than aborting the call.
     */
    private static double getEntityCoord(Entity entity, String name) {
        try {
            return ((Number) entity.getClass().getMethod(name).invoke(entity)).doubleValue();
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * Invokes the first declared two-parameter method of the caps procedure with vars and entity,
     * whatever its name; the null receiver means only a static method can succeed.
     */
    private static void applyFixedCeCaps(Object vars, Entity entity) {
        try {
            Class<?> procedure = Class.forName("net.mcreator.jujutsucraft.procedures.RileyFixedCeCapsProcedure");
            for (Method method : procedure.getDeclaredMethods()) {
                if (method.getParameterCount() == 2) {
                    method.setAccessible(true);
                    method.invoke(null, vars, entity);
                    return;
                }
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Delegates to the helper's static two-parameter method of the same name; if the helper class
     * or method is absent, this path removes nothing.
     */
    private static void forceRemoveItemByRegistryName(Entity entity, String id) {
        try {
            Class<?> helper = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
            Method method = findStaticMethod(helper, "forceRemoveItemByRegistryName", 2);
            if (method != null) {
                method.setAccessible(true);
                method.invoke(null, entity, id);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Every command in this class goes through here, so if the helper class or its runCommand
     * cannot be found, all commands silently do nothing while the field writes still apply. The
     * lookup is repeated on every call.
     */
    private static void runCommand(Entity entity, String command) {
        try {
            Class<?> helper = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
            Method method = findStaticMethod(helper, "runCommand", 2);
            if (method != null) {
                method.setAccessible(true);
                method.invoke(null, entity, command);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Runs the action on the server thread after the given number of server ticks, at least 1.
     */
    private static void queueLater(int ticks, Runnable action) {
        try {
            // The action is wrapped so that an exception from it is swallowed inside the queued
            // task instead of escaping into the server work queue.
            JujutsuKaisenGt2Mod.queueServerWork(Math.max(1, ticks), () -> {
                try {
                    action.run();
                } catch (Throwable ignored) {}
            });
        } catch (Throwable ignored) {}
    }

    /**
     * Reads the static capability field from holderName, asks the entity for that capability, and
     * unwraps the result with orElse. When the entity lacks the capability, a freshly built
     * default instance of varsName comes back, so writes land on that new object rather than on
     * state held by the entity. Exceptions propagate here, and every caller catches them.
     */
    private static Object getVars(Entity entity, String holderName, String varsName) throws Exception {
        Class<?> holder = Class.forName(holderName);
        Object capability = holder.getField("PLAYER_VARIABLES_CAPABILITY").get(null);
        Object optional = entity.getClass().getMethod("getCapability", Class.forName("net.minecraftforge.common.capabilities.Capability"))
                .invoke(entity, capability);
        Class<?> varsClass = Class.forName(varsName);
        Object fallback = varsClass.getDeclaredConstructor().newInstance();
        return optional.getClass().getMethod("orElse", Object.class).invoke(optional, fallback);
    }

    /**
     * getField sees only public fields, including inherited ones. A missing field, or a field of a
     * type other than double, throws and the write is skipped silently; the same holds for the
     * boolean and String setters below.
     */
    private static void setDouble(Object vars, String field, double value) {
        try { vars.getClass().getField(field).setDouble(vars, value); } catch (Throwable ignored) {}
    }

    private static void setBool(Object vars, String field, boolean value) {
        try { vars.getClass().getField(field).setBoolean(vars, value); } catch (Throwable ignored) {}
    }

    private static void setString(Object vars, String field, String value) {
        try { vars.getClass().getField(field).set(vars, value); } catch (Throwable ignored) {}
    }

    /**
     * Calls syncPlayerVariables(Entity) on the vars object; if that method is absent, the writes
     * stay unsynced and no error is raised.
     */
    private static void syncVars(Object vars, Entity entity) {
        try {
            vars.getClass().getMethod("syncPlayerVariables", Class.forName("net.minecraft.world.entity.Entity")).invoke(vars, entity);
        } catch (Throwable ignored) {}
    }

    /**
     * Calls m_20078_ on the entity, then calls m_128379_(String, boolean) on the result to store
     * value under key.
     */
    private static void setPersistentBool(Entity entity, String key, boolean value) {
        try {
            Object data = entity.getClass().getMethod("m_20078_").invoke(entity);
            data.getClass().getMethod("m_128379_", String.class, boolean.class).invoke(data, key, value);
        } catch (Throwable ignored) {}
    }

    /**
     * Searches declared methods first, which include non-public ones (hence the callers'
     * setAccessible), then public methods including inherited ones. It returns the first static
     * method matching by name and parameter count only, not by parameter types, or null if there
     * is none.
     */
    private static Method findStaticMethod(Class<?> owner, String name, int parameterCount) {
        for (Method method : owner.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getName().equals(name) && method.getParameterCount() == parameterCount) {
                return method;
            }
        }
        for (Method method : owner.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getName().equals(name) && method.getParameterCount() == parameterCount) {
                return method;
            }
        }
        return null;
    }
}
