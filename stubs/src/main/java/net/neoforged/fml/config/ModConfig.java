// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		COMMON
	}
}
