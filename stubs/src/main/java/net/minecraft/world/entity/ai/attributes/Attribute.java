// Stand-in for Minecraft 1.20.4 / NeoForge 20.4 (the real host cannot be had here): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String getDescriptionId, double getDefaultValue) {
}
