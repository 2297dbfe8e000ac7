// Stand-in for Minecraft 1.18's TrapDoorBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public TrapDoorBlock(Properties properties) { super(properties); }
}
