/*
 * Renames an item stack and stamps its tag with a roll marker boolean, a source string and a
 * one-line lore entry. Each tag write goes through reflection. tryCall searches the class chain
 * for named methods, tryStatic and makeStringTag look for static methods by shape, and putTag
 * falls back to any put method that accepts the tag. Failures are swallowed at each step, so a
 * stack can come back renamed but untagged, or tagged without lore.
 */
package net.mcreator.jujutsukaisengt.procedures;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RileyGTSpinTagHelper {
    /**
     * Boolean key set to true on each stack this helper tags.
     */
    public static final String TAG_KEY = "goatjo_roll_temp";
    public static final String LORE_MARKER = "§0§kGOATJO_ROLL_TEMP";

    /**
     * Returns the same stack it was given, null included; the rename happens before the tag work,
     * so a later tag failure still leaves the new name.
     */
    public static ItemStack setNameAndTag(ItemStack stack, Component name) {
        if (stack == null) return stack;
        try {
            // If the direct m_41714_ call throws, setHoverName is looked up reflectively with the
            // same argument.
            stack.m_41714_(name);
        } catch (Throwable ignored) {
            tryCall(stack, new String[]{"setHoverName"}, new Class[]{Component.class}, new Object[]{name});
        }
        try {
            Object tag = getOrCreateTag(stack);
            if (tag != null) {
                putBoolean(tag, TAG_KEY, true);
                putString(tag, "goatjo_roll_source", "ct_roll_gui");
                // Replaces any existing Lore list in display with a new one-line list, while other
                // display entries are kept.
                addHiddenLore(tag);
            }
        } catch (Throwable ignored) {}
        return stack;
    }

    private static Object getOrCreateTag(Object stack) throws Exception {
        Object tag = tryCall(stack, new String[]{"m_41784_", "getOrCreateTag"}, new Class[]{}, new Object[]{});
        if (tag != null) return tag;
        return null;
    }

    /**
     * Walks from the runtime class up through its superclasses with getDeclaredMethod, so private
     * and inherited methods are found; the public getMethod pass after it also reaches interface
     * methods. The first method that invokes without throwing wins, and its return value is passed
     * back, which is null for a void method.
     */
    private static Object tryCall(Object target, String[] names, Class<?>[] types, Object[] args) {
        if (target == null) return null;
        Class c = target.getClass();
        while (c != null) {
            for (String name : names) {
                try {
                    Method m = c.getDeclaredMethod(name, types);
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (Throwable ignored) {}
            }
            c = c.getSuperclass();
        }
        for (String name : names) {
            try {
                Method m = target.getClass().getMethod(name, types);
                m.setAccessible(true);
                return m.invoke(target, args);
            } catch (Throwable ignored) {}
        }
        return null;
    }

    /**
     * Picks the first static declared method with matching arity, a name in names, and parameter
     * types assignable in either direction to types. getDeclaredMethods has no fixed order, so
     * with several matches any one of them may run.
     */
    private static Object tryStatic(Class owner, String[] names, Class<?>[] types, Object[] args) {
        for (Method m : owner.getDeclaredMethods()) {
            try {
                if (!Modifier.isStatic(m.getModifiers())) continue;
                if (m.getParameterTypes().length != types.length) continue;
                boolean nameOk = false;
                for (String n : names) if (m.getName().equals(n)) nameOk = true;
                // An empty names array turns the name filter off.
                if (!nameOk && names.length > 0) continue;
                boolean ok = true;
                Class<?>[] pt = m.getParameterTypes();
                for (int i = 0; i < pt.length; i++) {
                    if (!pt[i].isAssignableFrom(types[i]) && !types[i].isAssignableFrom(pt[i])) ok = false;
                }
                if (!ok) continue;
                m.setAccessible(true);
                return m.invoke(null, args);
            } catch (Throwable ignored) {}
        }
        return null;
    }

    private static void putBoolean(Object tag, String key, boolean value) {
        Object result = tryCall(tag, new String[]{"m_128379_", "putBoolean"}, new Class[]{String.class, boolean.class}, new Object[]{key, value});
        if (result != null) return;
        // This second attempt, with a boxed Boolean parameter type, runs whenever the first call
        // returns null.
        tryCall(tag, new String[]{"m_128379_", "putBoolean"}, new Class[]{String.class, Boolean.class}, new Object[]{key, value});
    }

    private static void putString(Object tag, String key, String value) {
        Object result = tryCall(tag, new String[]{"m_128359_", "putString"}, new Class[]{String.class, String.class}, new Object[]{key, value});
        if (result != null) return;
        tryCall(tag, new String[]{"m_128359_", "putString"}, new Class[]{String.class, Object.class}, new Object[]{key, value});
    }

    /**
     * Reuses the display compound from m_128469_/getCompound when that yields a CompoundTag,
     * otherwise starts a new one; the lore entry is a JSON text object wrapping LORE_MARKER.
     * Nothing is written if no string tag can be made.
     */
    private static void addHiddenLore(Object tag) throws Exception {
        Class<?> compoundTagClass = Class.forName("net.minecraft.nbt.CompoundTag");
        Class<?> listTagClass = Class.forName("net.minecraft.nbt.ListTag");
        Class<?> stringTagClass = Class.forName("net.minecraft.nbt.StringTag");
        Class<?> tagClass = Class.forName("net.minecraft.nbt.Tag");
        Object display = tryCall(tag, new String[]{"m_128469_", "getCompound"}, new Class[]{String.class}, new Object[]{"display"});
        if (display == null || !compoundTagClass.isInstance(display)) display = compoundTagClass.getConstructor().newInstance();
        Object lore = listTagClass.getConstructor().newInstance();
        Object loreLine = makeStringTag(stringTagClass, "{\"text\":\"" + LORE_MARKER + "\"}");
        if (loreLine != null) {
            try {
                // The list is treated as a java.util.List first; if that throws, tryCall searches
                // the list for an add(Object) method.
                List.class.getMethod("add", Object.class).invoke(lore, loreLine);
            } catch (Throwable t) {
                tryCall(lore, new String[]{"add"}, new Class[]{Object.class}, new Object[]{loreLine});
            }
            putTag(display, "Lore", lore, tagClass);
            // display is put back into the tag even when it was fetched from it, which also stores
            // a newly created compound.
            putTag(tag, "display", display, tagClass);
        }
    }

    /**
     * Falls back to any static single-String method returning StringTag or a subtype when neither
     * listed name is found.
     */
    private static Object makeStringTag(Class<?> stringTagClass, String value) {
        Object result = tryStatic(stringTagClass, new String[]{"m_129297_", "valueOf"}, new Class[]{String.class}, new Object[]{value});
        if (result != null) return result;
        for (Method m : stringTagClass.getDeclaredMethods()) {
            try {
                if (!Modifier.isStatic(m.getModifiers())) continue;
                if (m.getParameterTypes().length != 1 || m.getParameterTypes()[0] != String.class) continue;
                if (!stringTagClass.isAssignableFrom(m.getReturnType())) continue;
                m.setAccessible(true);
                return m.invoke(null, value);
            } catch (Throwable ignored) {}
        }
        return null;
    }

    private static void putTag(Object compound, String key, Object tag, Class<?> tagClass) {
        Object result = tryCall(compound, new String[]{"m_128365_", "put"}, new Class[]{String.class, tagClass}, new Object[]{key, tag});
        if (result != null) return;
        // The fallback scans public put/m_128365_ methods whose second parameter accepts the tag's
        // runtime class, so it can match a put declared with a type other than tagClass.
        for (Method m : compound.getClass().getMethods()) {
            try {
                if (!m.getName().equals("put") && !m.getName().equals("m_128365_")) continue;
                Class<?>[] pt = m.getParameterTypes();
                if (pt.length != 2 || pt[0] != String.class) continue;
                if (!pt[1].isAssignableFrom(tag.getClass())) continue;
                m.setAccessible(true);
                m.invoke(compound, key, tag);
                return;
            } catch (Throwable ignored) {}
        }
    }
}
