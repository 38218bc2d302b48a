// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	final List<Consumer<Event>> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
				listeners.add(event -> {
					try {
						if (m.getParameterTypes()[0].isInstance(event))
							m.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
					}
				});
			}
		}
	}

	// A lambda's event type can't be read: the listener is skipped when the lambda's own cast rejects the event.
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(event -> {
			try {
				((Consumer<Event>) listener).accept(event);
			} catch (ClassCastException e) {
				String at = e.getStackTrace().length > 0 ? e.getStackTrace()[0].getClassName() : "";
				if (!at.equals(EventBus.class.getName()) && !at.contains("$$Lambda"))
					throw e;
			}
		});
	}

	@Override
	public <T extends Event> T post(T event) {
		// Every listener gets the event in registration order; priorities and cancellation, which
		// NeoForge's bus honours, are not applied here.
		List.copyOf(listeners).forEach(listener -> listener.accept(event));
		return event;
	}
}
