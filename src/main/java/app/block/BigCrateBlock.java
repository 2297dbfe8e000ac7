package app.block;

import bf.blockentity.CrateBigBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The big open crate. Its block entity holds the item shown lying on top of it.
 */
public class BigCrateBlock extends Block implements EntityBlock {
    public BigCrateBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CrateBigBlockEntity(pos, state);
    }
}
