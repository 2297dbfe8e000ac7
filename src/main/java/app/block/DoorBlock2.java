package app.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The mod's wooden doors: ordinary two-high doors that players open and close by hand, and that
 * blasts push open.
 */
public class DoorBlock2 extends DoorBlock {
    public DoorBlock2(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
