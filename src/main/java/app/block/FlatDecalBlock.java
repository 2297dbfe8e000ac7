package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A flat piece of scenery (floor grates, books, planks ...).
 */
public class FlatDecalBlock extends Block {
    public FlatDecalBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
