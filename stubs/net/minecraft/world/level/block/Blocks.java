// Stand-in for Minecraft 1.18's Blocks: the vanilla blocks the mod names (air and an iron door; the rest plain blocks it compares against).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new AirBlock(Properties.m_60939_(Material.f_76296_).m_60910_());
    /** stone */
    public static final Block f_50069_ = plain();
    public static final Block f_50166_ = new DoorBlock(Properties.m_60939_(Material.f_76279_).m_60955_());
    public static final Block f_50124_ = plain(), f_50183_ = plain(), f_50359_ = plain();
    public static final Block f_50547_ = plain(), f_50548_ = plain(), f_50549_ = plain(), f_50550_ = plain(), f_50551_ = plain();
    public static final Block f_50589_ = plain(), f_50590_ = plain(), f_50591_ = plain(), f_50592_ = plain(), f_50593_ = plain();

    private static Block plain() { return new Block(Properties.m_60939_(Material.f_76278_)); }
}
