package bf.bomb;

import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import bf.explosive.BombEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Callbacks for using an item and for a BombEntity site being used, named or released. Also
 * supplies an offered PlayerRank, a limit and repeatability.
 */
public interface ItemUseHandler {
   boolean onItemUse(Level level, Player player, ItemStack stack);

   void onSiteUse(BombEntity bomb, Level level, Player player);

   void onSiteNamed(BombEntity bomb, Level level, String name);

   void onSiteRelease(BombEntity bomb, Level level, Player player);

   PlayerRank getOffer(Player player);

   int getLimit();

   boolean isRepeatable();
}
