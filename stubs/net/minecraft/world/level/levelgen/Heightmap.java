// Stand-in for Minecraft 1.18's Heightmap: only what the mod calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
    }
}
