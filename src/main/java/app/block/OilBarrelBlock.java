package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * An oil barrel, placed as scenery.
 */
public class OilBarrelBlock extends Block {
    public OilBarrelBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
