// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.standin.Host;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		// Loads at once; NeoForge loads registered configs later.
		spec.acceptConfig(Host.current().readConfig(fileName));
	}
}
