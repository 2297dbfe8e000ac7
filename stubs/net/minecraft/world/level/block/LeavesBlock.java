// Stand-in for Minecraft 1.18's LeavesBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }
}
