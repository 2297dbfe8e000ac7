package bf.blockentity;

import com.cyvovia.soldafen.common.registry.SoldaFenRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the German radar. It holds no state; it exists so that RadarBlockRenderer
 * draws the radar dish on the block.
 */
public class RadarBlockEntity extends BlockEntity {
    public RadarBlockEntity(BlockPos pos, BlockState state) {
        super(SoldaFenRegistry.RADAR_BLOCK_ENTITY, pos, state);
    }
}
