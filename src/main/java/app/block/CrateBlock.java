package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A closed supply crate, placed as scenery.
 */
public class CrateBlock extends Block {
    public CrateBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
