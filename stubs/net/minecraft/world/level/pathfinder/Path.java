// Stand-in for Minecraft 1.18's Path: here just the target block of a straight walk.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos target;

    public Path(BlockPos target) { this.target = target; }
    public BlockPos m_77406_() { return target; }
}
