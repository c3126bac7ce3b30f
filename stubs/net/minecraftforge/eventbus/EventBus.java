// Stand-in for Forge's event bus: dispatches @SubscribeEvent methods (static ones of registered
// classes, instance ones of registered objects) by event type, in priority order, honouring cancellation.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call, long order) {
	}

	private final List<Listener> listeners = new ArrayList<>();
	private long order;

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				// A malformed @SubscribeEvent method is skipped here without error, unlike Forge,
				// which throws IllegalArgumentException.
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					continue;
				m.setAccessible(true);
				Type param = m.getGenericParameterTypes()[0];
				Type generic = param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) ? p.getActualTypeArguments()[0] : null;
				Object receiver = isClass ? null : target;
				listeners.add(new Listener(m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> invoke(m, receiver, e), order++));
			}
		}
	}

	private static void invoke(Method m, Object receiver, Event event) {
		try {
			m.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException re)
				throw re;
			if (e.getCause() instanceof Error er)
				throw er;
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> consumer) {
		listeners.add(new Listener(type, null, priority, false, e -> consumer.accept((T) e), order++));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener l : listeners) {
			if (!l.type.isInstance(event))
				continue;
			if (l.generic != null && event instanceof GenericEvent<?> ge && !(l.generic instanceof Class<?> gc && gc == ge.getGenericType()))
				continue;
			matching.add(l);
		}
		matching.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::order));
		for (Listener l : matching) {
			if (event.isCancelable() && event.isCanceled() && !l.receiveCanceled)
				continue;
			l.call.accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}
}
