// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String getName) {
}
