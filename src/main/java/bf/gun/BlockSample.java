package bf.gun;

import bf.spawn.SpawnPoint;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A block that has been successfully penetrated by a projectile in the world.
 * This contains information such as the {@link BlockState block state}, the {@link BlockPos position},
 * and the face and point where the projectile entered the block.
 */
public final class BlockSample extends SpawnPoint {

    public final BlockState blockState;
    public final Direction direction;
    public final Vec3 hitPosition;

    /**
     * Creates a new block sample object.
     *
     * @param pos The {@link BlockPos} position the shot penetrated.
     * @param blockState The {@link BlockState} at the penetrated {@link BlockPos}.
     * @param direction The face through which the projectile entered the block.
     * @param hitPosition The point where the projectile entered the block.
     */
    public BlockSample(BlockPos pos, BlockState blockState, Direction direction, Vec3 hitPosition) {
        super(pos, 0, 0);
        this.blockState = blockState;
        this.direction = direction;
        this.hitPosition = hitPosition;
    }
}
