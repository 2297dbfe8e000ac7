package bf.bomb;

import game.map.BotClass;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;

/**
 * Purchase check and action for a BotClass. getRequirementMessage returns the chat line naming
 * the rank a class needs.
 */
public interface ShopHandler {
   boolean canPurchase(Player player, BotClass botClass);

   void purchase(Player player, BotClass botClass);

   MutableComponent getRequirementMessage(BotClass botClass);
}
