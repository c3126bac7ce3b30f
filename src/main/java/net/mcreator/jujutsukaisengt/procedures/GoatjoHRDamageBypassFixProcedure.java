/*
 * Applies reflection-driven tweaks to players whose technique data marks Heavenly Restriction or
 * Maki. On each server player tick it overwrites two jujutsucraft player variables and syncs them,
 * advances a per-player speed ramp from movement, sneaking and sprinting, and refreshes strength
 * once a second. On living hurt it raises small hits that such attackers deal to targets judged to
 * be cursed spirits. Game classes and members are reached by name through small reflection
 * helpers, and both handlers catch every throwable and print it, with one shared timestamp
 * limiting console output to once per 15 seconds. The ramp keeps per-player state in two static
 * maps keyed by UUID string.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * GoatjoHRDamageBypassFixProcedure
 *
 * Makes Maki Zenin / Heavenly Restriction more dangerous to cursed spirits by:
 * 1) Lifting weak cursed-spirit hits from a Heavenly Restriction attacker.
 * 2) Keeping a strength effect active while Maki/HR is active.
 * 3) Setting her curse-power value and physical-attack flag.
 *
 * Speed:
 * - Speed is applied per-tick from a fighting-style ramp.
 * - Normal movement ramps toward a mid-speed mode.
 * - Sprinting pushes it toward 100 speed.
 * - Sneaking drains the speed ramp.
 */
@Mod.EventBusSubscriber(modid = "jujutsu_kaisen_gt_2", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class GoatjoHRDamageBypassFixProcedure {
	/**
	 * Shared by every log call in both handlers, so a tick message can hold back a hurt message
	 * within the same 15 seconds, and the reverse.
	 */
	private static long lastLog = 0L;
	/**
	 * Current ramp level per player key, from 0 to 100; its whole part becomes the speed
	 * amplifier.
	 */
	private static final Map<String, Double> SPEED_RAMP = new HashMap<>();
	/**
	 * Last seen x, y, z per player key; only x and z are compared to detect movement.
	 */
	private static final Map<String, double[]> LAST_POS = new HashMap<>();

	/**
	 * Lowest priority makes this run after normal-priority tick listeners, including
	 * Cxp3Procedure's, which therefore read PlayerCursePowerFormer as it was written on the
	 * previous tick.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Any failure, such as a missing class or member, is swallowed and logged at most every 15
		// seconds, and the rest of that tick's steps are skipped.
		try {
			if (event == null || event.player == null || event.phase != TickEvent.Phase.END)
				return;
			Player player = event.player;
			// Players are filtered by runtime class name containing ServerPlayer, so client-side
			// player objects are ignored.
			if (!((Object) player).getClass().getName().contains("ServerPlayer"))
				return;

			if (!isHeavenlyRestriction(player))
				return;

			// getVars returns a fresh default instance when the capability is absent, and the
			// writes below then land on that temporary object.
			Object jvars = getVars(player,
					"net.mcreator.jujutsucraft.network.JujutsucraftModVariables",
					"net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables");
			if (jvars != null) {
				// Cxp3Procedure multiplies PlayerCursePowerFormer into the cursed energy max
				// attribute, so the 200 written here feeds that formula.
				setDouble(jvars, "PlayerCursePowerFormer", 200.0);
				setBool(jvars, "PhysicalAttack", true);
				syncVars(jvars, player);
			}

			// Moving gradually raises movement speed without reducing base speed.
			updateMakiSpeedRamp(player);

			// Keep strength active.
			if (player.f_19797_ % 20 == 0) {
				// Amplifier 7 is Strength VIII; applyEffect adds it without ambient particles and
				// hidden.
				applyEffect(player, "f_19600_", 260, 7); // Strength
			}

			long now = System.currentTimeMillis();
			if (now - lastLog > 15000L) {
				lastLog = now;
				System.out.println("[GoatjoHRDamageBypassFix] Active v90: HR curse damage bypass + smooth speed ramp + selected ability GUI fix for " + getName(player));
			}
		} catch (Throwable t) {
			long now = System.currentTimeMillis();
			if (now - lastLog > 15000L) {
				lastLog = now;
				System.out.println("[GoatjoHRDamageBypassFix] Error v90 tick: " + t);
			}
		}
	}

	/**
	 * Called once per tick for a qualifying player; the level is kept in SPEED_RAMP between ticks
	 * and starts at 0 for an unseen key.
	 */
	private static void updateMakiSpeedRamp(Object player) throws Exception {
		String key = getUniqueKey(player);
		double speed = SPEED_RAMP.containsKey(key) ? SPEED_RAMP.get(key) : 0.0;

		boolean sneaking = boolMethod(player, "m_6144_", "isShiftKeyDown");
		boolean sprinting = boolMethod(player, "m_20142_", "isSprinting");
		double x = doubleMethod(player, "m_20185_", "getX");
		double y = doubleMethod(player, "m_20186_", "getY");
		double z = doubleMethod(player, "m_20189_", "getZ");
		double[] last = LAST_POS.get(key);
		// The new position is stored before the comparison, so on a player's first tick last is
		// null and the player counts as not moving.
		LAST_POS.put(key, new double[] { x, y, z });
		boolean moving = false;
		if (last != null) {
			double dx = x - last[0];
			double dz = z - last[2];
			// Squared horizontal distance is compared, so the threshold is about 0.0032 blocks per
			// tick, and vertical motion alone does not count.
			moving = dx * dx + dz * dz > 0.00001;
		}

		// Sneaking removes the ramp's speed effect and never re-adds it that tick, whatever is left
		// of the ramp.
		if (sneaking) {
			// Sneaking drains the speed ramp.
			speed = Math.max(0.0, speed - 18.0);
			// From 100, holding sneak empties the ramp in 6 ticks.
			SPEED_RAMP.put(key, speed);
			clearEffect(player, "f_19596_");
			return;
		}

		if (!moving) {
			// Standing still drains 7 per tick, so 100 reaches 0 in 15 ticks.
			speed = Math.max(0.0, speed - 7.0);
		} else if (sprinting) {
			// Sprinting adds 1.25 per tick, so 0 reaches the cap of 100 in 80 ticks, 4 seconds.
			speed = Math.min(100.0, speed + 1.25);
		} else {
			// Moving normally: ramp toward 8.
			double moderate = 8.0;
			if (speed < moderate) {
				// From 0 the ramp reaches 8 in 15 ticks: 14 steps give 7.7 and the 15th is clamped
				// to 8.
				speed = Math.min(moderate, speed + 0.55);
			} else {
				// Above 8, as after sprinting, walking drops 5 per tick, so 100 falls to 8 in 19
				// ticks.
				speed = Math.max(moderate, speed - 5.0);
			}
		}
		SPEED_RAMP.put(key, speed);
		// The ramp's effect is cleared before it is re-added so that a lower amplifier can replace
		// a higher one as the ramp falls. Over a visible speed effect it is added only when
		// stronger, as adding would make that effect hidden.
		clearEffect(player, "f_19596_");
		// The whole part is the amplifier: 7.7 gives 7, Speed VIII, and a ramp under 1 gives 0 and
		// no effect.
		int amp = (int) Math.floor(speed);
		// With a potion's Speed II showing, visibleAmplifier is 1, so only ramp amplifiers of 2 or
		// more are added; with no visible speed it is -1. The 45-tick duration is renewed every
		// tick these conditions hold.
		if (amp > 0 && amp > visibleAmplifier(player, "f_19596_"))
			applyEffect(player, "f_19596_", 45, amp);
	}

	/**
	 * Lowest priority lets this see the amount after normal-priority hurt listeners have changed
	 * it.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onLivingHurt(LivingHurtEvent event) {
		try {
			if (event == null)
				return;
			LivingEntity target = event.getEntity();
			DamageSource source = event.getSource();
			// The attacker comes from one DamageSource accessor and, when that yields null or
			// fails, from the other.
			Object attacker = getSourceEntity(source);
			if (attacker == null)
				attacker = getDirectEntity(source);
			if (target == null || attacker == null)
				return;
			if (!isHeavenlyRestriction(attacker))
				return;
			if (!isCursedSpirit(target))
				return;

			float amount = event.getAmount();
			// Hits below 8 become 12, so 5 becomes 12, while 8 or more passes unchanged.
			if (amount < 8.0F) {
				event.setAmount(12.0F);
				long now = System.currentTimeMillis();
				if (now - lastLog > 15000L) {
					lastLog = now;
					System.out.println("[GoatjoHRDamageBypassFix] Active v90: lifted HR curse hit from " + amount + " to 12.0 for " + getName(attacker));
				}
			}
		} catch (Throwable t) {
			long now = System.currentTimeMillis();
			if (now - lastLog > 15000L) {
				lastLog = now;
				System.out.println("[GoatjoHRDamageBypassFix] Error v90 hurt: " + t);
			}
		}
	}

	/**
	 * Both accessors are invoked by name on the source's runtime class, and any failure yields
	 * null.
	 */
	private static Object getSourceEntity(Object source) {
		if (source == null) return null;
		try { Method m = source.getClass().getMethod("m_7640_"); return m.invoke(source); } catch (Throwable ignored) { return null; }
	}
	private static Object getDirectEntity(Object source) {
		if (source == null) return null;
		try { Method m = source.getClass().getMethod("m_7639_"); return m.invoke(source); } catch (Throwable ignored) { return null; }
	}
	private static boolean isCursedSpirit(Object target) {
		// The persistent-data flag CursedSpirit is checked first; if it is false or unreadable,
		// the class name decides.
		try { Object pd = target.getClass().getMethod("getPersistentData").invoke(target); if (pd != null) { try { Object v = pd.getClass().getMethod("m_128471_", String.class).invoke(pd, "CursedSpirit"); if (Boolean.TRUE.equals(v)) return true; } catch (Throwable ignored) {} } } catch (Throwable ignored) {}
		// A lowercased class name containing curse, which also covers cursedspirit, or the
		// jujutsucraft.entity package qualifies, so any entity class from that package counts.
		String cn = target.getClass().getName().toLowerCase(Locale.ROOT); return cn.contains("cursedspirit") || cn.contains("curse") || cn.contains("jujutsucraft.entity");
	}
	private static boolean isHeavenlyRestriction(Object player) {
		// Each variable source is checked in its own try, so if the GT variables lookup fails the
		// jujutsucraft check still runs.
		try { Object vars = getVars(player, "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables", "net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables$PlayerVariables"); if (isHRName(stringField(vars, "CursedTechniqueName")) || isHRName(stringField(vars, "CursedTechniqueName2"))) return true; } catch (Throwable ignored) {}
		// Either jujutsucraft technique number below zero also qualifies.
		try { Object vars = getVars(player, "net.mcreator.jujutsucraft.network.JujutsucraftModVariables", "net.mcreator.jujutsucraft.network.JujutsucraftModVariables$PlayerVariables"); if (isHRName(stringField(vars, "PlayerSelectCurseTechniqueName"))) return true; double t1 = doubleField(vars, "PlayerCurseTechnique"); double t2 = doubleField(vars, "PlayerCurseTechnique2"); if (t1 < 0.0 || t2 < 0.0) return true; } catch (Throwable ignored) {}
		return false;
	}
	private static boolean isHRName(String s) {
		// Underscores and hyphens become spaces before matching, so HEAVENLY_RESTRICTION and
		// Maki-Zenin both match, as does any name containing maki.
		if (s == null) return false; String x = s.toLowerCase(Locale.ROOT).replace("_", " ").replace("-", " ").trim(); return x.equals("heavenly restriction") || x.contains("heavenly restriction") || x.equals("maki") || x.contains("maki");
	}
	private static Object getVars(Object player, String capClass, String varsClass) throws Exception {
		// Reads the static PLAYER_VARIABLES_CAPABILITY from the holder class, calls getCapability
		// with a null side, and unwraps the result with a newly constructed default; lookup
		// failures propagate to the caller's catch.
		Class<?> capHolder = Class.forName(capClass); Object capability = capHolder.getField("PLAYER_VARIABLES_CAPABILITY").get(null); Class<?> capType = Class.forName("net.minecraftforge.common.capabilities.Capability"); Class<?> dirType = Class.forName("net.minecraft.core.Direction"); Method getCap = findMethod(player.getClass(), "getCapability", capType, dirType); Object optional = getCap.invoke(player, capability, null); Class<?> vars = Class.forName(varsClass); Object defaultVars = vars.getDeclaredConstructor().newInstance(); return optional.getClass().getMethod("orElse", Object.class).invoke(optional, defaultVars);
	}
	private static void applyEffect(Object entity, String fieldName, int duration, int amplifier) throws Exception {
		// The instance is built with ambient and visible both false and added through the entity's
		// add-effect method, found up its class hierarchy.
		Class<?> mobEffects = Class.forName("net.minecraft.world.effect.MobEffects"); Object effect = mobEffects.getField(fieldName).get(null); Class<?> effectType = Class.forName("net.minecraft.world.effect.MobEffect"); Class<?> instType = Class.forName("net.minecraft.world.effect.MobEffectInstance"); Constructor<?> ctor = instType.getConstructor(effectType, int.class, int.class, boolean.class, boolean.class); Object inst = ctor.newInstance(effect, duration, amplifier, false, false); Method add = findMethod(entity.getClass(), "m_7292_", instType); add.invoke(entity, inst);
	}
	/**
	 * Removes only the ramp's own effect, which applyEffect adds hidden; a visible one, such as a
	 * potion's, stays.
	 */
	private static void clearEffect(Object entity, String fieldName) throws Exception {
		if (visibleAmplifier(entity, fieldName) >= 0) return;
		Class<?> mobEffects = Class.forName("net.minecraft.world.effect.MobEffects"); Object effect = mobEffects.getField(fieldName).get(null); Class<?> effectType = Class.forName("net.minecraft.world.effect.MobEffect"); Method remove = findMethod(entity.getClass(), "m_21195_", effectType); remove.invoke(entity, effect);
	}
	/**
	 * The amplifier of the effect when it is visible, so not the ramp's own, else -1.
	 */
	private static int visibleAmplifier(Object entity, String fieldName) throws Exception {
		Object effect = Class.forName("net.minecraft.world.effect.MobEffects").getField(fieldName).get(null); Object current = findMethod(entity.getClass(), "m_21124_", Class.forName("net.minecraft.world.effect.MobEffect")).invoke(entity, effect);
		return current != null && Boolean.TRUE.equals(findMethod(current.getClass(), "m_19572_").invoke(current)) ? ((Number) findMethod(current.getClass(), "m_19564_").invoke(current)).intValue() : -1;
	}
	/**
	 * Searches declared methods, private ones included, from the class up through its superclasses
	 * with exact parameter types; interfaces are not searched, and an unmatched name throws.
	 */
	private static Method findMethod(Class<?> cls, String name, Class<?>... args) throws NoSuchMethodException { Class<?> cur = cls; while (cur != null) { try { Method m = cur.getDeclaredMethod(name, args); m.setAccessible(true); return m; } catch (NoSuchMethodException ignored) { cur = cur.getSuperclass(); } } throw new NoSuchMethodException(name); }
	/**
	 * Tries the primary name, then the fallback, and treats any failure or non-true result as
	 * false.
	 */
	private static boolean boolMethod(Object o, String primary, String fallback) { try { return Boolean.TRUE.equals(findMethod(o.getClass(), primary).invoke(o)); } catch (Throwable ignored) {}
		try { return Boolean.TRUE.equals(findMethod(o.getClass(), fallback).invoke(o)); } catch (Throwable ignored) {} return false; }
	/**
	 * Same primary-then-fallback order; if both fail, the coordinate reads as 0.0.
	 */
	private static double doubleMethod(Object o, String primary, String fallback) { try { Object v = findMethod(o.getClass(), primary).invoke(o); return ((Number) v).doubleValue(); } catch (Throwable ignored) {}
		try { Object v = findMethod(o.getClass(), fallback).invoke(o); return ((Number) v).doubleValue(); } catch (Throwable ignored) {} return 0.0; }
	/**
	 * The UUID string keys the ramp maps; if neither UUID method works, the display name is used
	 * instead.
	 */
	private static String getUniqueKey(Object player) { try { return String.valueOf(findMethod(player.getClass(), "m_20148_").invoke(player)); } catch (Throwable ignored) {} try { return String.valueOf(findMethod(player.getClass(), "getUUID").invoke(player)); } catch (Throwable ignored) {} return getName(player); }
	/**
	 * These field helpers use public fields only: a missing field is skipped on write or read as a
	 * default, while other reflection errors propagate.
	 */
	private static void setDouble(Object vars, String name, double value) throws Exception { try { Field f = vars.getClass().getField(name); f.setDouble(vars, value); } catch (NoSuchFieldException ignored) {} }
	private static double doubleField(Object vars, String name) throws Exception { if (vars == null) return 0.0; try { Field f = vars.getClass().getField(name); return f.getDouble(vars); } catch (NoSuchFieldException ignored) {} return 0.0; }
	private static void setBool(Object vars, String name, boolean value) throws Exception { try { Field f = vars.getClass().getField(name); f.setBoolean(vars, value); } catch (NoSuchFieldException ignored) {} }
	private static void setString(Object vars, String name, String value) throws Exception { try { Field f = vars.getClass().getField(name); f.set(vars, value); } catch (NoSuchFieldException ignored) {} }
	/**
	 * A null vars, a missing field or a null value all read as an empty string, which isHRName
	 * rejects.
	 */
	private static String stringField(Object vars, String name) throws Exception { if (vars == null) return ""; try { Field f = vars.getClass().getField(name); Object v = f.get(vars); return v == null ? "" : String.valueOf(v); } catch (NoSuchFieldException ignored) {} return ""; }
	/**
	 * Any failure to find or run syncPlayerVariables is ignored.
	 */
	private static void syncVars(Object vars, Object player) { try { Method sync = vars.getClass().getMethod("syncPlayerVariables", Class.forName("net.minecraft.world.entity.Entity")); sync.invoke(vars, player); } catch (Throwable ignored) {} }
	/**
	 * Returns the display name's text, or the object's string form when that fails.
	 */
	private static String getName(Object player) { try { Object c = player.getClass().getMethod("m_5446_").invoke(player); Object s = c.getClass().getMethod("getString").invoke(c); return String.valueOf(s); } catch (Throwable t) { return String.valueOf(player); } }
}
