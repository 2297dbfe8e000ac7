// Stand-in for Minecraft 1.18's SlabBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
    public SlabBlock(Properties properties) { super(properties); }
}
