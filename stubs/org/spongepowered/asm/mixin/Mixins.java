// Stand-in for Mixin's Mixins and its transformer: reads a mixin config from the class path and, with Byte Buddy's agent, makes each target method run its mixins (@Overwrite replaces the body; @Inject at HEAD calls the handler first and returns when it cancels, at TAIL calls it before returning).
package org.spongepowered.asm.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatchers;

import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
	private static final int RUN = 0, CANCELLED = 1, OVERWRITTEN = 2;
	private static final Map<String, Hooks> TARGETS = new HashMap<>();
	private static final Set<String> INSTRUMENTED = new HashSet<>();
	private static Instrumentation instrumentation;

	/** What the mixins put into one target method. */
	private static final class Hooks {
		Method overwrite;
		final List<Method> head = new ArrayList<>();
		final List<Method> tail = new ArrayList<>();
		final Map<Method, Boolean> cancellable = new HashMap<>();
	}

	private Mixins() {
	}

	/** Reads the config and applies its mixins; a class loaded later is changed when it loads. */
	public static synchronized void addConfiguration(String configFile) {
		ClassLoader loader = Mixins.class.getClassLoader();
		JsonObject config;
		try (InputStream in = loader.getResourceAsStream(configFile)) {
			if (in == null)
				throw new IllegalStateException("Mixin config " + configFile + " was not found");
			config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		String pkg = config.get("package").getAsString();
		List<Class<?>> mixins = new ArrayList<>();
		// The client and server lists are applied here whatever the side, while Mixin applies each
		// one only on its own side.
		for (String side : List.of("mixins", "client", "server")) {
			if (!config.has(side))
				continue;
			for (JsonElement name : config.getAsJsonArray(side)) {
				try {
					mixins.add(Class.forName(pkg + "." + name.getAsString(), false, loader));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException("The mixin " + name.getAsString() + " in " + configFile + " was not found", e);
				}
			}
		}
		mixins.sort(Comparator.comparingInt(c -> mixinOf(c).priority()));
		Set<Class<?>> targets = new LinkedHashSet<>();
		for (Class<?> mixin : mixins)
			for (Class<?> target : mixinOf(mixin).value()) {
				apply(mixin, target);
				targets.add(target);
			}
		instrument(targets);
	}

	private static Mixin mixinOf(Class<?> c) {
		Mixin mixin = c.getAnnotation(Mixin.class);
		if (mixin == null)
			throw new IllegalStateException(c.getName() + " is not a @Mixin");
		return mixin;
	}

	private static void apply(Class<?> mixin, Class<?> target) {
		for (Method m : mixin.getDeclaredMethods()) {
			if (m.isAnnotationPresent(Overwrite.class)) {
				m.setAccessible(true);
				// The overwriting method is later called by reflection in place of the skipped
				// body, instead of being merged into the target class as in Mixin.
				hooks(find(target, m.getName(), m.getParameterTypes(), mixin)).overwrite = m;
			}
			Inject inject = m.getAnnotation(Inject.class);
			if (inject == null)
				continue;
			Class<?>[] params = m.getParameterTypes();
			if (params.length == 0 || params[params.length - 1] != CallbackInfo.class)
				throw new IllegalStateException(mixin.getName() + "." + m.getName() + " must take a CallbackInfo last");
			m.setAccessible(true);
			for (String name : inject.method()) {
				Hooks hooks = hooks(find(target, name, Arrays.copyOf(params, params.length - 1), mixin));
				for (At at : inject.at()) {
					switch (at.value()) {
						case "HEAD" -> hooks.head.add(m);
						case "TAIL" -> hooks.tail.add(m);
						// Only HEAD and TAIL are supported here; Mixin offers more injection
						// points, such as RETURN and INVOKE.
						default -> throw new IllegalStateException("Injection point " + at.value() + " is not supported");
					}
				}
				hooks.cancellable.put(m, inject.cancellable());
			}
		}
	}

	private static Method find(Class<?> target, String name, Class<?>[] params, Class<?> mixin) {
		try {
			Method m = target.getDeclaredMethod(name, params);
			// Instance methods are rejected in this stub, while Mixin can target them too.
			if (!Modifier.isStatic(m.getModifiers()))
				throw new IllegalStateException("Only static targets are supported: " + m);
			return m;
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(mixin.getName() + ": no target method " + name + Arrays.toString(params) + " in " + target.getName(), e);
		}
	}

	private static Hooks hooks(Method target) {
		return TARGETS.computeIfAbsent(key(target.getDeclaringClass().getName(), new MethodDescription.ForLoadedMethod(target)), k -> new Hooks());
	}

	private static String key(String owner, MethodDescription method) {
		return owner + "." + method.getInternalName() + method.getDescriptor();
	}

	private static void instrument(Set<Class<?>> targets) {
		Set<String> names = new HashSet<>();
		for (Class<?> t : targets)
			if (INSTRUMENTED.add(t.getName()))
				names.add(t.getName());
		if (names.isEmpty())
			return;
		if (instrumentation == null)
			instrumentation = ByteBuddyAgent.install();
		// Classes that are already loaded are retransformed through the agent here; Mixin changes
		// a target only as it first loads.
		new AgentBuilder.Default().disableClassFormatChanges().with(AgentBuilder.RedefinitionStrategy.RETRANSFORMATION).with(AgentBuilder.Listener.StreamWriting.toSystemError().withErrorsOnly())
				.type(ElementMatchers.namedOneOf(names.toArray(new String[0])))
				.transform((builder, type, classLoader, module, domain) -> builder.visit(Advice.to(VoidHook.class).on(ElementMatchers.isMethod().and(ElementMatchers.isStatic()).and(ElementMatchers.returns(void.class))))
						.visit(Advice.to(ValueHook.class).on(ElementMatchers.isMethod().and(ElementMatchers.isStatic()).and(ElementMatchers.not(ElementMatchers.returns(void.class))))))
				.installOn(instrumentation);
	}

	/** At the start of a target method: the HEAD handlers; tells whether the original body runs. */
	public static int enter(String key, Object[] args) {
		Hooks hooks = TARGETS.get(key);
		if (hooks == null)
			return RUN;
		for (Method handler : hooks.head) {
			CallbackInfo ci = new CallbackInfo(handler.getName(), hooks.cancellable.get(handler));
			call(handler, withCallback(args, ci));
			if (ci.isCancelled())
				return CANCELLED;
		}
		return hooks.overwrite != null ? OVERWRITTEN : RUN;
	}

	/** At the end of a target method: the overwriting body, then the TAIL handlers; returns the result. */
	public static Object exit(String key, Object[] args, int state, Object result) {
		Hooks hooks = TARGETS.get(key);
		if (hooks == null || state == CANCELLED)
			return result;
		if (state == OVERWRITTEN)
			result = call(hooks.overwrite, args);
		for (Method handler : hooks.tail)
			call(handler, withCallback(args, new CallbackInfo(handler.getName(), hooks.cancellable.get(handler))));
		return result;
	}

	private static Object[] withCallback(Object[] args, CallbackInfo ci) {
		Object[] all = Arrays.copyOf(args, args.length + 1);
		all[args.length] = ci;
		return all;
	}

	private static Object call(Method m, Object[] args) {
		try {
			return m.invoke(null, args);
		} catch (InvocationTargetException e) {
			throw Mixins.<RuntimeException>sneaky(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneaky(Throwable t) throws T {
		throw (T) t;
	}

	/** Woven into each static void method of a target class. */
	public static final class VoidHook {
		@Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
		public static int enter(@Advice.Origin("#t.#m#d") String key, @Advice.AllArguments Object[] args) {
			return Mixins.enter(key, args);
		}

		@Advice.OnMethodExit
		public static void exit(@Advice.Origin("#t.#m#d") String key, @Advice.AllArguments Object[] args, @Advice.Enter int state) {
			Mixins.exit(key, args, state, null);
		}
	}

	/** Woven into each static method of a target class that returns a value. */
	public static final class ValueHook {
		/**
		 * When a HEAD handler cancels a method that returns a value, the skipped body leaves that
		 * type's default value (null or zero) as the result, since this stub has no
		 * CallbackInfoReturnable through which a handler sets it, as in Mixin.
		 */
		@Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
		public static int enter(@Advice.Origin("#t.#m#d") String key, @Advice.AllArguments Object[] args) {
			return Mixins.enter(key, args);
		}

		@Advice.OnMethodExit
		public static void exit(@Advice.Origin("#t.#m#d") String key, @Advice.AllArguments Object[] args, @Advice.Enter int state, @Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object result) {
			result = Mixins.exit(key, args, state, result);
		}
	}
}
