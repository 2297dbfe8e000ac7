// Stand-in for Minecraft 1.18's Biomes: the biome keys the mod names.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48159_ = new ResourceKey<>(new ResourceLocation("worldgen/biome"), new ResourceLocation("plains"));
}
