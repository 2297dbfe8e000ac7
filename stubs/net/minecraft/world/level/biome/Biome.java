// Stand-in for Minecraft 1.18's Biome: its special effects (colours) and foliage colour.
package net.minecraft.world.level.biome;

public class Biome {
    private final BiomeSpecialEffects specialEffects = new BiomeSpecialEffects();

    public BiomeSpecialEffects m_47557_() { return specialEffects; }
    public int m_47542_() { return 0x48B518; }
}
