/*
 * The contract for projectiles started from a player's view (launch) or from a given point
 * (launchFrom).
 */
package app.explosive;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public interface Throwing {
    void launch(Player player, double v, ItemStack stack, float yawOffset, float pitchOffset);

    void launchFrom(Vec3 pos, double v, ItemStack stack, float yawOffset, float pitchOffset);
}
