package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A power line piece, placed as scenery.
 */
public class PowerLineBlock extends Block {
    public PowerLineBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
