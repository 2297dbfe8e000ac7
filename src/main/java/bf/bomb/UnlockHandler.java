/*
 * Gate and callback for a player unlocking a GunItem.
 */
package bf.bomb;

import bf.gun.GunItem;

import net.minecraft.world.entity.player.Player;

public interface UnlockHandler {
    boolean canUnlock(Player player, GunItem gun);

    void onUnlock(Player player, GunItem gun);
}
