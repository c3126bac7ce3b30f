/*
 * Keeps a fixed table of technique ids and derives from it a rarity tier, a display name, a
 * text-to-id lookup and a random roll weighted by tier. Rarity feeds duplicateCount, which gives
 * each id a weight; the weighted table is built once at class load by repeating every id in
 * ALL_IDS that many times, so rollId is a uniform pick from it. rollIdFromIds applies the same
 * weights to a caller's list without building a table. playRollSound picks a sound and two numbers
 * per id and runs a playsound command for the target through a helper loaded by reflection, with
 * every failure swallowed.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

public final class BloodAngelCTPatch {
	private BloodAngelCTPatch() {}

	/**
	 * Twenty-nine ids; 13 is not among them, so rollId never returns it while this array is
	 * non-empty, though 13 remains the fallback elsewhere.
	 */
	private static final int[] ALL_IDS = new int[] {1,2,21,16,6,5,26,20,9,-1,4,27,29,24,19,12,8,7,38,34,10,44,33,23,15,14,3,31,28};
	/**
	 * Must stay declared after ALL_IDS, since static fields initialise in order and the builder
	 * reads ALL_IDS. With the current tiers it holds 291 entries: 3 Exotic × 5, 3 Legendary × 7, 7
	 * Epic × 9, 8 Rare × 11 and 8 Common × 13.
	 */
	private static final int[] WEIGHTED_IDS = buildWeightedIds();

	/**
	 * Two passes: the first sums the weights to size the array exactly, the second fills it with
	 * each id repeated by its weight, in ALL_IDS order.
	 */
	private static int[] buildWeightedIds() {
		int total = 0;
		for (int id : ALL_IDS)
			total += duplicateCount(id);
		int[] out = new int[total];
		int p = 0;
		for (int id : ALL_IDS) {
			int d = duplicateCount(id);
			for (int i = 0; i < d; i++)
				out[p++] = id;
		}
		return out;
	}

	/**
	 * Rarer tiers get fewer copies, so an Exotic id is drawn with weight 5 against 13 for a Common
	 * one; any id with no listed rarity, unknown ones included, falls through to 13.
	 */
	private static int duplicateCount(int id) {
		String r = rarityForId(id);
		if ("Exotic".equals(r))
			return 5;
		if ("Legendary".equals(r))
			return 7;
		if ("Epic".equals(r))
			return 9;
		if ("Rare".equals(r))
			return 11;
		return 13;
	}

	/**
	 * Returns the shared array itself, so a caller writing to it changes what later calls see; the
	 * weighted table, already built, is not affected.
	 */
	public static int[] allIds() {
		return ALL_IDS;
	}

	/**
	 * Also the shared array: writes by a caller change later rollId results.
	 */
	public static int[] weightedIds() {
		return WEIGHTED_IDS;
	}

	/**
	 * Each entry is equally likely, so an id's chance is its weight over 291, about 1.7% for an
	 * Exotic id and 4.5% for a Common one.
	 */
	public static int rollId() {
		if (WEIGHTED_IDS.length == 0)
			return 13;
		return WEIGHTED_IDS[ThreadLocalRandom.current().nextInt(WEIGHTED_IDS.length)];
	}

	public static int rollIdFromIds(int[] ids) {
		// Null or empty input yields 13. A single id is returned as given. Any longer array is
		// rolled among the given ids, weighted by rarity.
		if (ids == null || ids.length == 0)
			return 13;
		if (ids.length == 1)
			return ids[0];
		int total = 0;
		for (int id : ids)
			total += duplicateCount(id);
		// Walks the list subtracting weights until r goes negative. For {1, 13} the total is 5 +
		// 13 = 18, so r in 0..4 returns 1 and r in 5..17 returns 13. A repeated id counts once per
		// occurrence.
		int r = ThreadLocalRandom.current().nextInt(total);
		for (int id : ids) {
			r -= duplicateCount(id);
			if (r < 0)
				return id;
		}
		return ids[ids.length - 1];
	}

	/**
	 * Unknown ids fall back to the same name as 38.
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
			case 10 -> "Blood Manipulation";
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
			case 28 -> "Angel";
			case 29 -> "Idle Death Gamble";
			case 31 -> "Kusakabe";
			case 33 -> "Cursed Corpse";
			case 34 -> "Straw Doll";
			case 38 -> "Sky Manipulation";
			case 44 -> "Contractual Re-Creation";
			default -> "Sky Manipulation";
		};
	}

	/**
	 * Ids not listed, such as 13, 44 or any unknown value, are Common.
	 */
	public static String rarityForId(int id) {
		switch (id) {
			case 1 :
			case 2 :
			case 21 :
				return "Exotic";
			case 16 :
			case 6 :
			case 5 :
				return "Legendary";
			case -1 :
			case 26 :
			case 20 :
			case 9 :
			case 4 :
			case 27 :
			case 29 :
				return "Epic";
			case 24 :
			case 19 :
			case 12 :
			case 8 :
			case 7 :
			case 38 :
			case 34 :
			case 10 :
				return "Rare";
			default :
				return "Common";
		}
	}

	/**
	 * Input and every alias pass through normalize before comparing, so case, underscores,
	 * hyphens, apostrophes and spaces are ignored: "Jacob's Ladder" becomes "jacobsladder" and
	 * returns 28. Checks run in order and the first match wins; null or unmatched input gives null
	 * rather than a default id.
	 */
	public static Integer idForNamePublic(String raw) {
		if (raw == null)
			return null;
		String k = normalize(raw);
		if (eq(k, "heavenlyrestriction", "toji", "maki", "physicallygifted", "physicalgifted"))
			return -1;
		if (eq(k, "shrine", "sukuna"))
			return 1;
		if (eq(k, "limitless", "gojo"))
			return 2;
		if (eq(k, "cursedspeech", "inumaki"))
			return 3;
		if (eq(k, "disasterflame", "flame", "jogo"))
			return 4;
		if (eq(k, "copy", "yuta"))
			return 5;
		if (eq(k, "tenshadows", "megumi"))
			return 6;
		if (eq(k, "lightningdischarge", "kashimo"))
			return 7;
		if (eq(k, "disastertides", "dagon"))
			return 8;
		if (eq(k, "starrage", "yuki"))
			return 9;
		if (eq(k, "blood", "choso", "bloodmanipulation"))
			return 10;
		if (eq(k, "graniteblast", "ryu"))
			return 12;
		if (eq(k, "ratio", "nanami"))
			return 13;
		if (eq(k, "disasterplants", "hanami"))
			return 14;
		if (eq(k, "idletransfiguration", "mahito"))
			return 15;
		if (eq(k, "adaptation", "mahoraga"))
			return 16;
		if (eq(k, "projectionsorcery", "naoya"))
			return 19;
			if (eq(k, "boogiewoogie", "todo")) return 20;
			if (eq(k, "yujiitadori", "yuji", "itadori")) return 21;
		if (eq(k, "kurourushi"))
			return 23;
		if (eq(k, "iceformation", "uraume"))
			return 24;
		if (eq(k, "ogizenin", "ogi"))
			return 26;
		if (eq(k, "deadlysentencing", "higuruma"))
			return 27;
		if (eq(k, "angel", "hana", "jacobsladder", "jacobs ladder", "jacobladder"))
			return 28;
		if (eq(k, "idledeathgamble", "hakari"))
			return 29;
		if (eq(k, "kusakabe"))
			return 31;
		if (eq(k, "cursedcorpse", "yaga"))
			return 33;
		if (eq(k, "strawdoll", "nobara"))
			return 34;
		if (eq(k, "skymanipulation", "sky", "uro", "thinicebreaker", "unknown"))
			return 38;
		if (eq(k, "contractualrecreation", "reggie"))
			return 44;
		return null;
	}

	/**
	 * Locale.ROOT keeps lowercasing independent of the system locale; trim only removes leading or
	 * trailing whitespace other than plain spaces, since those are already stripped.
	 */
	private static String normalize(String raw) {
		return raw.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "").replace("'", "").replace(" ", "").trim();
	}

	/**
	 * Each alias is normalised too, so an alias written with a space, such as "jacobs ladder",
	 * still matches the compact key.
	 */
	private static boolean eq(String key, String... names) {
		for (String n : names) {
			if (key.equals(normalize(n)))
				return true;
		}
		return false;
	}

	/**
	 * Ids without a case, unknown ones included, keep the note-block sound with "0.75" and "1.25".
	 * The chosen strings go into the command unchanged, the pitch variable and then the volume
	 * variable after the ~ ~ ~ position.
	 */
	public static void playRollSound(Object target, int id) {
		String sound = "minecraft:block.note_block.pling";
		String pitch = "1.25";
		String volume = "1.0";
		// Several ids share a sound: 21 and 7 both use electric_shock, 14 and 23 crush, and 28 and
		// 34 guard_just.
		switch (id) {
			case 44 : {
				sound = "jujutsucraft:stone_crash";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 21 : {
				sound = "jujutsucraft:electric_shock";
				pitch = "1.30";
				volume = "0.9";
				break;
			}
			case -1 : {
				sound = "jujutsucraft:critical";
				pitch = "1.30";
				volume = "0.75";
				break;
			}
			case 1 : {
				sound = "jujutsucraft:devil_laugh";
				pitch = "1.45";
				volume = "0.85";
				break;
			}
			case 2 : {
				sound = "jujutsucraft:unlimited_void";
				pitch = "1.40";
				volume = "1.0";
				break;
			}
			case 3 : {
				sound = "jujutsucraft:tinnitus";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 4 : {
				sound = "jujutsucraft:flame_explode";
				pitch = "1.35";
				volume = "1.0";
				break;
			}
			case 5 : {
				sound = "jujutsucraft:wind_chime";
				pitch = "1.25";
				volume = "0.95";
				break;
			}
			case 6 : {
				sound = "jujutsucraft:piano_horror";
				pitch = "1.20";
				volume = "0.8";
				break;
			}
			case 7 : {
				sound = "jujutsucraft:electric_shock";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 8 : {
				sound = "jujutsucraft:water_splash";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 9 : {
				sound = "jujutsucraft:gravity";
				pitch = "1.35";
				volume = "0.8";
				break;
			}
			case 10 : {
				sound = "jujutsucraft:strong_hit";
				pitch = "1.30";
				volume = "0.80";
				break;
			}
			case 12 : {
				sound = "jujutsucraft:beam";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 13 : {
				sound = "jujutsucraft:critical";
				pitch = "1.0";
				volume = "1.25";
				break;
			}
			case 14 : {
				sound = "jujutsucraft:crush";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 15 : {
				sound = "jujutsucraft:piano_horror";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 16 : {
				sound = "jujutsucraft:thunder_impact";
				pitch = "1.35";
				volume = "0.85";
				break;
			}
			case 19 : {
				sound = "jujutsucraft:frame_set";
				pitch = "1.2";
				volume = "1.0";
				break;
			}
			case 20 : {
				sound = "jujutsucraft:clap";
				pitch = "1.35";
				volume = "1.0";
				break;
			}
			case 23 : {
				sound = "jujutsucraft:crush";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 24 : {
				sound = "jujutsucraft:ice_generate";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 26 : {
				sound = "jujutsucraft:sword_sweep";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 27 : {
				sound = "jujutsucraft:gavel";
				pitch = "1.35";
				volume = "1.0";
				break;
			}
			case 28 : {
				sound = "jujutsucraft:guard_just";
				pitch = "1.15";
				volume = "1.35";
				break;
			}
			case 29 : {
				sound = "jujutsucraft:hakari1";
				pitch = "1.35";
				volume = "1.0";
				break;
			}
			case 31 : {
				sound = "jujutsucraft:guard_sword";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 33 : {
				sound = "jujutsucraft:punch";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			case 34 : {
				sound = "jujutsucraft:guard_just";
				pitch = "1.15";
				volume = "1.0";
				break;
			}
			case 38 : {
				sound = "jujutsucraft:glass_crash";
				pitch = "1.25";
				volume = "1.0";
				break;
			}
			default : {
				sound = "minecraft:block.note_block.pling";
				pitch = "0.75";
				volume = "1.25";
				break;
			}
		}
		runCommand(target, "playsound " + sound + " master @s ~ ~ ~ " + pitch + " " + volume);
	}

	/**
	 * Looks up a static runCommand(Entity, String) on a helper class loaded by name and invokes it
	 * with a null receiver; setAccessible lets it reach a non-public method. A null target returns
	 * before any lookup. Any Throwable, whether a missing class or method or an exception from the
	 * command, ends the call quietly, so the caller never learns whether the sound played.
	 */
	private static void runCommand(Object target, String command) {
		if (target == null)
			return;
		try {
			Class<?> entityClass = Class.forName("net.minecraft.world.entity.Entity");
			Class<?> helperClass = Class.forName("net.mcreator.jujutsukaisengt.procedures.RileyRandomCTHlp");
			Method method = helperClass.getDeclaredMethod("runCommand", entityClass, String.class);
			method.setAccessible(true);
			method.invoke(null, target, command);
		} catch (Throwable ignored) {
			// Failures while running the command are ignored.
		}
	}
}
