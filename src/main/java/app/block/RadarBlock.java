package app.block;

import bf.blockentity.RadarBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The German radar base. Its block entity lets the client draw the turning radar dish on it.
 */
public class RadarBlock extends Block implements EntityBlock {
    public RadarBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RadarBlockEntity(pos, state);
    }
}
