package app.block;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * An invisible wall that keeps bots and other mobs out; players walk through it.
 */
public class BotBarrierBlock extends FilteredBarrierBlock {
    @Override
    public boolean canPass(Entity entity) {
        return entity instanceof Mob;
    }
}
