package bf.bomb;

import game.map.BotClass;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;

/**
 * Purchase check and action for a BotClass. onDeath returns a chat component.
 */
public interface ShopHandler {
   boolean canPurchase(Player player, BotClass botClass);

   void purchase(Player player, BotClass botClass);

   MutableComponent onDeath(BotClass botClass);
}
