// Stand-in for Minecraft 1.18's Biomes: only what the mod calls.
package net.minecraft.world.level.biome;

public class Biomes {
}
