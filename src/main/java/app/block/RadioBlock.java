package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A field radio set, placed as scenery.
 */
public class RadioBlock extends Block {
    public RadioBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
