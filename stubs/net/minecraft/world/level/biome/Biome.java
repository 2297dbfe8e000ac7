// Stand-in for Minecraft 1.18's Biome: only what the mod calls.
package net.minecraft.world.level.biome;

public class Biome {
}
