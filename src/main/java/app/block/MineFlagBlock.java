package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The flag that marks a minefield.
 */
public class MineFlagBlock extends Block {
    public MineFlagBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
