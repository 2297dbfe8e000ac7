package app.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A parked vehicle placed as one decorative block.
 */
public class VehicleBlock extends CustomBlock {
    public VehicleBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
