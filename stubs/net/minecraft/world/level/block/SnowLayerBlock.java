// Stand-in for Minecraft 1.18's SnowLayerBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class SnowLayerBlock extends Block {
    public SnowLayerBlock(Properties properties) { super(properties); }
}
