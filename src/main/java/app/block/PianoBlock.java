package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A piano, placed as scenery.
 */
public class PianoBlock extends Block {
    public PianoBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
