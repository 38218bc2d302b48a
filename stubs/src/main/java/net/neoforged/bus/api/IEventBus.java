// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> listener);

	<T extends Event> T post(T event);
}
