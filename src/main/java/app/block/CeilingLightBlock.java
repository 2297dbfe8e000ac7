package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A ceiling light; it gives light through the light level it is registered with.
 */
public class CeilingLightBlock extends Block {
    public CeilingLightBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
