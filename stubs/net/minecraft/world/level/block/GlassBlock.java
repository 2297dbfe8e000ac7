// Stand-in for Minecraft 1.18's GlassBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class GlassBlock extends Block {
    public GlassBlock(Properties properties) { super(properties); }
}
