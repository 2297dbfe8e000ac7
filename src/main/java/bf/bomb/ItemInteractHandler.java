/*
 * Hooks for a player using an item stack, which returns a boolean, and for a player use in a
 * level.
 */
package bf.bomb;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface ItemInteractHandler {
   boolean onItemUse(Level level, Player player, ItemStack stack);

   void onPlayerUse(Level level, Player player);
}
