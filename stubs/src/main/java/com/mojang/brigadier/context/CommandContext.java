// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
	public CommandContext(S source) {
		this(source, new HashMap<>());
	}

	public <V> V getArgument(String name, Class<V> type) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// Wrong type throws ClassCastException; real Brigadier throws IllegalArgumentException.
		return type.cast(arguments.get(name));
	}
}
