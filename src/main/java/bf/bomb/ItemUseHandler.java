package bf.bomb;

import bf.common.Rank;
import bf.explosive.BombEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Callbacks for using an item and for a BombEntity site being used, named or released. Also
 * supplies an offered Rank, a limit and repeatability.
 */
public interface ItemUseHandler {
   boolean onItemUse(Level level, Player player, ItemStack stack);

   void onSiteUse(BombEntity bomb, Level level, Player player);

   void onSiteNamed(BombEntity bomb, Level level, String name);

   void onSiteRelease(BombEntity bomb, Level level, Player player);

   Rank getOffer(Player player);

   int getLimit();

   boolean isRepeatable();
}
