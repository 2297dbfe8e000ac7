/*
 * Checks whether a player may spend a Resource2, grants one and reports its amount.
 */
package bf.bomb;

import bf.resource.Resource2;

import net.minecraft.world.entity.player.Player;

public interface ResourceHandler {
    boolean canSpend(Player player, Resource2 resource);

    void grant(Resource2 resource);

    int getAmount(Resource2 resource);
}
