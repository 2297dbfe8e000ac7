package app.block;

import net.minecraft.world.entity.Entity;

/**
 * The solid map barrier ("map_barrier_solid"): like {@link MapBarrierBlock} it stops every
 * entity, and unlike the other barriers it also stops bullets and ray traces.
 */
public class PassableBlock extends FilteredBarrierBlock {
    @Override
    public boolean canPass(Entity entity) {
        return true;
    }
}
