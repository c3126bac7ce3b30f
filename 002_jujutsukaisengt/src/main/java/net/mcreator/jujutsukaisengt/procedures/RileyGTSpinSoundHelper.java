/*
 * Plays a hi-hat note whose pitch rises with a spin step. It reads private fields of the object it
 * is given and runs a playsound command through another mod's helper, which it finds by
 * reflection.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class RileyGTSpinSoundHelper {
	public static void spin(Object player) {
		try {
			Field playerField = player.getClass().getDeclaredField("player");
			playerField.setAccessible(true);
			Object target = playerField.get(player);
			Field stepField = player.getClass().getDeclaredField("step");
			stepField.setAccessible(true);
			int step = stepField.getInt(player);
			// The pitch climbs 0.03 per step from 1.05: step 10 gives 1.35, and from step 27 on it
			// stays at 1.85.
			float pitch = Math.min(1.85f, 1.05f + step * 0.03f);
			// Locale.ROOT keeps a dot as the decimal separator in the command text.
			run(target, "playsound minecraft:block.note_block.hat master @s ~ ~ ~ 0.45 " + String.format(Locale.ROOT, "%.2f", pitch));
		} catch (Throwable ignored) {
		}
	}

	public static String rarityForId(int id) {
		return BloodAngelCTPatch.rarityForId(id);
	}

	/**
	 * Any lookup or invocation failure is swallowed, so a missing helper plays nothing.
	 */
	private static void run(Object target, String command) throws Exception {
		if (target == null)
			return;
		try {
			Method runCommand = Class.forName("net.mcreator.jujutsucraft.procedures.RileyRandomCTHelper")
					.getDeclaredMethod("runCommand", Object.class, String.class);
			runCommand.setAccessible(true);
			runCommand.invoke(null, target, command);
		} catch (Throwable ignored) {
		}
	}
}
