/*
 * Per-player scoring: whether a player is active, a multiplier and a point count.
 */
package bf.bomb;

import net.minecraft.world.entity.player.Player;

public interface ScoreProvider {
    boolean isActive(Player player);

    float getMultiplier(Player player);

    int getPoints(Player player);
}
