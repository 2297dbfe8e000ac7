// Stand-in for Minecraft 1.18's LeverBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class LeverBlock extends HorizontalDirectionalBlock {
    public LeverBlock(Properties properties) { super(properties); }
}
