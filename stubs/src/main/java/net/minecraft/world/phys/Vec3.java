// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
