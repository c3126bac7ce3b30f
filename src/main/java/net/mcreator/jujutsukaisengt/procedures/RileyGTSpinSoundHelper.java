/*
 * Plays a hi-hat playsound whose pitch rises with the spin step, and maps technique ids to rarity
 * labels. spin reads the player and step fields declared on the monitor object's own class by
 * reflection, derives a pitch and hands the command to the runCommand method of
 * RileyRandomCTHelper. Failures, including a missing field or helper class, are swallowed, so spin
 * never throws.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class RileyGTSpinSoundHelper {
    public static void spin(Object rileyRandomMonitor) {
        try {
            Field playerField = rileyRandomMonitor.getClass().getDeclaredField("player");
            playerField.setAccessible(true);
            Object player = playerField.get(rileyRandomMonitor);

            Field stepField = rileyRandomMonitor.getClass().getDeclaredField("step");
            stepField.setAccessible(true);
            int step = stepField.getInt(rileyRandomMonitor);
            // Pitch starts at 1.05 and rises 0.03 per step, capped at 1.85 from step 27 on (1.05 +
            // 27 × 0.03 = 1.86).
            float pitch = Math.min(1.85F, 1.05F + step * 0.03F);
            run(player, "playsound minecraft:block.note_block.hat master @s ~ ~ ~ 0.45 " + String.format(Locale.ROOT, "%.2f", pitch));
        } catch (Throwable ignored) {}
    }

    public static String rarityForId(int id) {
        // The four id sets do not overlap, so the check order does not change the label; any other
        // id is Common.
        if (id == 1 || id == 2 || id == 21) return "Exotic";
        if (id == 16 || id == 6 || id == 5) return "Legendary";
        if (id == -1 || id == 26 || id == 20 || id == 9 || id == 4 || id == 27 || id == 29) return "Epic";
        if (id == 24 || id == 19 || id == 12 || id == 8 || id == 7 || id == 38 || id == 34) return "Rare";
        return "Common";
    }

    private static void run(Object player, String command) throws Exception {
        if (player == null) return;
        try {
            Class<?> real = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper");
            Method method = real.getDeclaredMethod("runCommand", Object.class, String.class);
            method.setAccessible(true);
            method.invoke(null, player, command);
        } catch (Throwable ignored) {}
    }
}
