package app.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that reacts when a bullet hits it. Such a block always gets the full set of impact
 * sounds and smoke, whatever its shape.
 */
public interface BulletReactiveBlock {
    void onBulletImpact(Level level, BlockPos pos, BlockState state);
}
