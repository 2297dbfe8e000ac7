package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A minefield warning sign.
 */
public class MineSignBlock extends Block {
    public MineSignBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
