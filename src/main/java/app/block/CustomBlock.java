package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A decorative map block (statues, railings, wrecks, guns, the radar object ...). Its look comes
 * from its model; its hardness and collision from the properties it is registered with.
 */
public class CustomBlock extends Block {
    public CustomBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
