package app.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A steel anti-tank obstacle (a "hedgehog").
 */
public class HedgehogBlock extends Block {
    public HedgehogBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
