// Stand-in for Minecraft 1.18's BiomeSpecialEffects: fog and water colours (the mod writes them by name through reflection).
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    private int f_47928_ = 0xC0D8FF;
    private int f_47930_ = 0x3F76E4;

    public int m_47972_() { return f_47928_; }
    public int m_47978_() { return f_47930_; }
}
