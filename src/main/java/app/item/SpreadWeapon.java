package app.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * This interface represents all weapons that can randomly diverge a projectile's path.
 */
public interface SpreadWeapon {
    /**
     * Checks whether the weapon can be used at the given time.
     *
     * @param player The {@link Player} which holds the item.
     * @param stack  The {@link ItemStack} which has the weapon.
     * @return True when the weapon can be used, otherwise false.
     */
    boolean canUse(Player player, ItemStack stack);

    /**
     * Returns the possible range of projectile-path diverge.
     *
     * @param stack The {@link ItemStack} which has the weapon.
     * @return The maximum spread of the projectile.
     */
    double getSpread(ItemStack stack);
}
