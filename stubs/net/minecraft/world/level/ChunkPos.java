// Stand-in for Minecraft 1.18's ChunkPos: chunk coordinates packed in a long.
package net.minecraft.world.level;

public class ChunkPos {
    public static int m_45592_(long packed) { return (int) (packed & 0xFFFFFFFFL); }
    public static int m_45602_(long packed) { return (int) (packed >>> 32); }
}
