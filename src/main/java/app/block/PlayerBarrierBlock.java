package app.block;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * An invisible wall that keeps players out; bots and other entities walk through it.
 */
public class PlayerBarrierBlock extends FilteredBarrierBlock {
    @Override
    public boolean canPass(Entity entity) {
        return entity instanceof Player;
    }
}
