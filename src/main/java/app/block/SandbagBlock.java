package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A sandbag wall piece, placed as scenery.
 */
public class SandbagBlock extends Block {
    public SandbagBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
