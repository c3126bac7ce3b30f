/*
 * Rerolls an entity's cursed technique. It clears the old technique's items and effects with
 * server commands, draws a new id from a weighted table, and writes that id and related flags into
 * two player capabilities by reflection. It then grants effects, items and advancements that
 * depend on the id. Every game action goes through the reflective helpers and command strings at
 * the bottom, and run silently drops any command it cannot dispatch. In roll, old state is cleared
 * before new fields are written and synced, and the chat message comes just before the update
 * advancement is revoked.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RileyRandomCTHlp {
	/**
	 * Draws from this table are uniform, so repeated entries act as weights: 18 appears three
	 * times, giving it 3 of 27 chances. The value -1 selects the physical-only path.
	 */
	private static final int[] IDS = new int[] { 10, 16, 18, 2, 21, 6, 3, -1, 5, 33, 20, 13, 9, 26, 19, 44, 18, 7, 23, 12, 1, 24, 14, 8, 4, 15, 18 };

	public static void roll(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An exception from the reflective capability steps lands in the catch below and skips
		// every later step, including the granted effects and the chat message. Commands that
		// already ran are not undone.
		try {
			// Reset the previous technique state: items and effects.
			run(entity, "clear @s jujutsucraft:cursed_technique_changer 1");
			run(entity, "clear @s jujutsu_kaisen_gt_2:cursed_technique_changer 1");
			run(entity, "effect clear @s");
			run(entity, "effect clear @s jujutsucraft:six_eyes");
			run(entity, "effect clear @s minecraft:water_breathing");
			run(entity, "effect clear @s minecraft:dolphins_grace");
			run(entity, "effect clear @s minecraft:conduit_power");
			run(entity, "clear @s jujutsucraft:item_master_physical_gifted");

			int id = rollId();
			// ht is true only for the -1 draw; the other flags and the branches below follow from
			// it.
			boolean ht = id == -1;
			String name = nameFor(id);
			// Set the rolled technique directly through the JJC capability fields.
			Object jjc = getJjcVars(entity);
			if (jjc != null) {
				setDouble(jjc, "PlayerCurseTechnique", ht ? -1D : (double) id);
				setDouble(jjc, "PlayerCurseTechnique2", 0D);
				// Id 5 starts with 400 of this value and every other roll with 200.
				setDouble(jjc, "PlayerCursePowerFormer", id == 5 ? 400D : 200D);
				// PhysicalAttack is true only on the -1 roll.
				setBool(jjc, "PhysicalAttack", ht);
				setBool(jjc, "SecondTechnique", false);
				setBool(jjc, "noChangeTechnique", true);
				setBool(jjc, "flag_sukuna", false);
				setBool(jjc, "FlagSixEyes", false);
				setString(jjc, "PlayerSelectCurseTechniqueName", name);
				trySetEmptyBodyItem(jjc);
				// The sync runs after all field writes, so one sync carries the whole new state.
				sync(jjc, entity);
			}
			// setGtName swallows its own errors, so a failure there does not stop the grants
			// below.
			setGtName(entity, name);

			if (ht) {
				// Each effect lasts 999999 ticks with particles hidden; an amplifier of 1 gives
				// level II.
				run(entity, "effect give @s jujutsucraft:physical_gifted_effect 999999 0 true");
				run(entity, "effect give @s minecraft:night_vision 999999 0 true");
				run(entity, "effect give @s jujutsucraft:high_speed 999999 0 true");
				run(entity, "effect give @s jujutsucraft:double_jump_effect 999999 0 true");
				run(entity, "effect give @s minecraft:strength 999999 1 true");
				run(entity, "effect give @s minecraft:speed 999999 1 true");
				run(entity, "effect give @s minecraft:haste 999999 1 true");
				run(entity, "advancement grant @s only jujutsucraft:completely_physically_gifted");
				run(entity, "advancement grant @s only jujutsucraft:observation_of_the_soul");
				run(entity, "advancement grant @s only jujutsucraft:skill_high_speed");
				run(entity, "advancement grant @s only jujutsucraft:skill_strike_strengthening");
			} else {
				run(entity, "advancement grant @s only jujutsucraft:advancement_select_technique");
			}

			// Id 16 gets its tools and the Mahoraga advancements; id 18 gets its skill advancement.
			if (id == 16) {
				run(entity, "give @s jujutsucraft:mahoraga_wheel_helmet 1");
				run(entity, "give @s jujutsucraft:sword_of_extermination 1");
				run(entity, "advancement grant @s only jujutsucraft:skill_mahoraga");
				run(entity, "advancement grant @s only jujutsucraft:skill_mahoraga_wheel");
			}
			if (id == 18)
				run(entity, "advancement grant @s only jujutsucraft:skill_geto");

			say(entity, name, false);
			run(entity, "advancement revoke @s only jujutsucraft:update");
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * A draw of 1 or 2 is kept on a coin flip. Otherwise one fresh draw is returned as is, even if
	 * it is 1 or 2 again. So id 1 ends up with about 1/54 + 1/729, roughly 2 percent, instead of
	 * 1/27, about 3.7 percent.
	 */
	private static int rollId() {
		int id = IDS[ThreadLocalRandom.current().nextInt(IDS.length)];
		// Ids 1 and 2 are rerolled half of the time.
		if (id == 1 || id == 2)
			return ThreadLocalRandom.current().nextBoolean() ? id : IDS[ThreadLocalRandom.current().nextInt(IDS.length)];
		return id;
	}

	/**
	 * Every id in the table has a case here; any other id maps to "Unknown".
	 */
	private static String nameFor(int id) {
		switch (id) {
			case -1:
				return "Heavenly Restriction";
			case 1:
				return "Shrine";
			case 2:
				return "Limitless";
			case 3:
				return "Curse Speech";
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
				return "Blood Manipulation";
			case 12:
				return "Granite Blast";
			case 13:
				return "Ratio Technique";
			case 14:
				return "Disaster Plants";
			case 15:
				return "Idle Transfiguration";
			case 16:
				return "Eight-Handled Sword";
			case 18:
				return "Cursed Spirit Manipulation";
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
			case 33:
				return "Cursed Corpse";
			case 44:
				return "Contractual Re-Creation";
			default:
				return "Unknown";
		}
	}

	/**
	 * The static capability field is read with get(null). If the class or field is absent, this
	 * throws back into roll's catch.
	 */
	private static Object getJjcVars(Object entity) throws Exception {
		Object cap = Class.forName("net.mcreator.jujutsucraft.network.JujutsucraftModVariables").getField("PLAYER_VARIABLES_CAPABILITY").get(null);
		return getVars(entity, cap, "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
	}

	private static void setGtName(Object entity, String name) {
		try {
			Object cap = Class.forName("net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables").getField("PLAYER_VARIABLES_CAPABILITY").get(null);
			Object vars = getVars(entity, cap, "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables");
			if (vars != null) {
				setString(vars, "CursedTechniqueName", name);
				sync(vars, entity);
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * The capability is looked up with a null direction. orElse returns the freshly built default
	 * instance when the capability is absent, so writes then land on that detached object rather
	 * than failing.
	 */
	private static Object getVars(Object entity, Object cap, String className) throws Exception {
		Object opt = entity.getClass().getMethod("getCapability", Class.forName("net.minecraftforge.common.capabilities.Capability"), Class.forName("net.minecraft.core.Direction")).invoke(entity, cap, null);
		Object instance = Class.forName(className).getConstructor().newInstance();
		return opt.getClass().getMethod("orElse", Object.class).invoke(opt, instance);
	}

	private static void sync(Object vars, Object entity) throws Exception {
		vars.getClass().getMethod("syncPlayerVariables", Class.forName("net.minecraft.world.entity.Entity")).invoke(vars, entity);
	}

	/**
	 * Fields are public and looked up by name. A missing field or wrong type throws, and that
	 * exception reaches roll's catch.
	 */
	private static void setDouble(Object vars, String field, double value) throws Exception {
		vars.getClass().getField(field).setDouble(vars, value);
	}

	private static void setBool(Object vars, String field, boolean value) throws Exception {
		vars.getClass().getField(field).setBoolean(vars, value);
	}

	private static void setString(Object vars, String field, String value) throws Exception {
		vars.getClass().getField(field).set(vars, value);
	}

	/**
	 * Any failure here is ignored, leaving BodyItem unchanged.
	 */
	private static void trySetEmptyBodyItem(Object vars) {
		try {
			Object empty = Class.forName("net.minecraft.world.item.ItemStack").getField("f_41583_").get(null);
			vars.getClass().getField("BodyItem").set(vars, empty);
		} catch (Throwable ignored) {
		}
	}

	private static void say(Entity entity, String techName, boolean ht) {
		// Tells the player which technique was rolled.
		String color = colorFor(techName);
		// The tellraw text is built as raw JSON, so the name must be escaped before it is
		// concatenated.
		run(entity, "tellraw @s [{\"text\":\"Technique Rolled: \",\"color\":\"gray\"},{\"text\":\"" + jsonEscape(techName) + "\",\"color\":\"" + color + "\",\"bold\":true}]");
	}

	/**
	 * A null name or a name not listed below gets white.
	 */
	private static String colorFor(String name) {
		if (name == null)
			return "white";
		switch (name) {
			case "Blood Manipulation":
				return "dark_red";
			case "Limitless":
				return "aqua";
			case "Shrine":
				return "red";
			case "Ten Shadows":
				return "dark_purple";
			case "Eight-Handled Sword":
				return "gold";
			case "Disaster Tides":
				return "blue";
			case "Disaster Flame":
				return "gold";
			case "Disaster Plants":
				return "green";
			case "Ice Formation":
				return "white";
			case "Idle Transfiguration":
				return "dark_purple";
			case "Cursed Corpse":
				return "yellow";
			case "Cursed Spirit Manipulation":
				return "dark_purple";
			default:
				return "white";
		}
	}

	/**
	 * Backslashes are escaped before quotes. For a"b this gives a\"b; the reverse order would
	 * double the backslash that the quote step just added.
	 */
	private static String jsonEscape(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * A command runs only when the level is non-null, the level's boolean query does not answer
	 * true, and a server is available. Any reflective or command failure is swallowed, so a failed
	 * command simply does nothing.
	 */
	private static void run(Object entity, String command) {
		try {
			Object level = entity.getClass().getMethod("m_9236_").invoke(entity);
			if (level == null)
				return;
			if (Boolean.TRUE.equals(level.getClass().getMethod("m_5776_").invoke(level)))
				return;
			Object server = entity.getClass().getMethod("m_20194_").invoke(entity);
			if (server == null)
				return;
			Object commands = server.getClass().getMethod("m_129892_").invoke(server);
			Class<?> commandSourceClass = Class.forName("net.minecraft.commands.CommandSource");
			Object commandSource = commandSourceClass.getField("f_80164_").get(null);
			Object pos = entity.getClass().getMethod("m_20182_").invoke(entity);
			Object rot = entity.getClass().getMethod("m_20155_").invoke(entity);
			Class<?> serverLevelClass = Class.forName("net.minecraft.server.level.ServerLevel");
			// A level that is not a ServerLevel is passed as null to the source stack.
			Object worldObj = serverLevelClass.isInstance(level) ? level : null;
			Object nameComponent = entity.getClass().getMethod("m_7755_").invoke(entity);
			String entityName = (String) nameComponent.getClass().getMethod("getString").invoke(nameComponent);
			Object displayName = entity.getClass().getMethod("m_5446_").invoke(entity);
			Object levelServer = level.getClass().getMethod("m_7654_").invoke(level);
			Class<?> stackClass = Class.forName("net.minecraft.commands.CommandSourceStack");
			// The source runs at permission level 4 with the entity's position, rotation and
			// names, so @s resolves to the entity.
			Object stack = stackClass.getConstructor(commandSourceClass, Class.forName("net.minecraft.world.phys.Vec3"), Class.forName("net.minecraft.world.phys.Vec2"), serverLevelClass, int.class, String.class, Class.forName("net.minecraft.network.chat.Component"), Class.forName("net.minecraft.server.MinecraftServer"),
					Class.forName("net.minecraft.world.entity.Entity")).newInstance(commandSource, pos, rot, worldObj, 4, entityName, displayName, levelServer, entity);
			commands.getClass().getMethod("m_230957_", stackClass, String.class).invoke(commands, stack, command);
		} catch (Throwable ignored) {
		}
	}
}
