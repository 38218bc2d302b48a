// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
	private final LevelData levelData = new LevelData();

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Always true; Minecraft checks the chunk is loaded.
		return true;
	}
}
