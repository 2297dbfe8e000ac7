// Stand-in for Minecraft 1.18's FenceGateBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class FenceGateBlock extends HorizontalDirectionalBlock {
    public FenceGateBlock(Properties properties) { super(properties); }
}
