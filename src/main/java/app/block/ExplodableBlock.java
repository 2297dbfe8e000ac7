package app.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A block that a blast breaks while a match runs. The block is already removed when
 * {@link #explode} is called; state is what it was before.
 */
public interface ExplodableBlock {
    void explode(Level level, BlockPos pos, BlockState state, Vec3 blastPos);
}
