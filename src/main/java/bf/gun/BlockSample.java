package bf.gun;

import bf.spawn.SpawnPoint;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that has been successfully penetrated by a projectile in the world.
 * This contains information such as the {@link BlockState block state}, the {@link BlockPos position},
 * and the {@link Direction} the projectile travelled in when it hit the block.
 */
public final class BlockSample extends SpawnPoint {

    public final BlockState blockState;
    public final Direction direction;

    /**
     * Creates a new block sample object.
     *
     * @param pos The {@link BlockPos} position the shot penetrated.
     * @param blockState The {@link BlockState} at the penetrated {@link BlockPos}.
     * @param direction The {@link Direction} that the projectile was travelling into the block in.
     */
    public BlockSample(BlockPos pos, BlockState blockState, Direction direction) {
        super(pos, 0, 0);
        this.blockState = blockState;
        this.direction = direction;
    }
}
