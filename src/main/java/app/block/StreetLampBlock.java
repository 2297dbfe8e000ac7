package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A street lamp; it gives light through the light level it is registered with.
 */
public class StreetLampBlock extends Block {
    public StreetLampBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
