// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.standin.EventBus;

public class NeoForge {
	public static final IEventBus EVENT_BUS = new EventBus();
}
