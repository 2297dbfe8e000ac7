package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A small prop (desk lamp, documents, rubble ...) placed as scenery.
 */
public class PropBlock extends Block {
    public PropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
