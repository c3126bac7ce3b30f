// Stand-in for Minecraft's GameRules: rules registered by name with a type and default; each world holds
// their values, which the /gamerule command reads and sets.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Function;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	public static final Key<BooleanValue> RULE_KEEPINVENTORY = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		GAME_RULE_TYPES.forEach((k, t) -> rules.put(k, t.m_46352_()));
	}

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (GAME_RULE_TYPES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	public static Map<Key<?>, Type<?>> types() {
		return Collections.unmodifiableMap(GAME_RULE_TYPES);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		// Rules registered after this instance was built get a default here; Minecraft's getRule
		// only looks the key up.
		return (T) rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).m_46352_());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return m_46207_(key);
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	public int getInt(Key<IntegerValue> key) {
		return m_46215_(key);
	}

	public enum Category {
		PLAYER, UPDATES, CHAT, SPAWNING, DROPS, MOBS, MISC
	}

	/**
	 * No equals or hashCode here, so keys match by identity; Minecraft's Key compares ids, so
	 * registering a name twice throws there but not here.
	 */
	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String m_46328_() {
			return id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Function<Type<T>, T> constructor;
		private final ArgumentType<?> argument;

		Type(Function<Type<T>, T> constructor, ArgumentType<?> argument) {
			this.constructor = constructor;
			this.argument = argument;
		}

		public T m_46352_() {
			return constructor.apply(this);
		}

		public ArgumentType<?> argument() {
			return argument;
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected final Type<T> type;

		protected Value(Type<T> type) {
			this.type = type;
		}

		public abstract String m_5831_();

		/** Sets the value from the command argument parsed by this rule's argument type. */
		public abstract void setFromArgument(Object parsed, MinecraftServer server);

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(Type<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(t -> new BooleanValue(t, defaultValue), BoolArgumentType.bool());
		}

		public boolean m_46223_() {
			return value;
		}

		/**
		 * The server is ignored; Minecraft's set also calls onChanged with it.
		 */
		public void m_46246_(boolean v, MinecraftServer server) {
			value = v;
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}

		@Override
		public void setFromArgument(Object parsed, MinecraftServer server) {
			m_46246_((Boolean) parsed, server);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(Type<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(t -> new IntegerValue(t, defaultValue), IntegerArgumentType.integer());
		}

		public int m_46288_() {
			return value;
		}

		/**
		 * The server is ignored, unlike Minecraft, which calls onChanged.
		 */
		public void m_151489_(int v, MinecraftServer server) {
			value = v;
		}

		@Override
		public String m_5831_() {
			return Integer.toString(value);
		}

		@Override
		public void setFromArgument(Object parsed, MinecraftServer server) {
			m_151489_((Integer) parsed, server);
		}
	}
}
