package app.block;

import net.minecraft.world.entity.Entity;

/**
 * The map border: an invisible wall that no entity passes. Bullets fly through it.
 */
public class MapBarrierBlock extends FilteredBarrierBlock {
    @Override
    public boolean canPass(Entity entity) {
        return true;
    }
}
