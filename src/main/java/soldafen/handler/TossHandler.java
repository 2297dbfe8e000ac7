/*
 * For players in a game, cancels an item toss when the gamemode's canToss refuses the tossed
 * entity's m_32055_ stack. Tossing outside a game is untouched.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.item.ItemTossEvent;

public final class TossHandler {
    public TossHandler() {
    }

    public void onItemToss(ItemTossEvent event) {
        Player player = event.getPlayer();

        if (!GameManager.getInstance().isInGame(player))
            return;

        // getGameFor is called without a null check, relying on isInGame having returned true
        // above.
        if (!GameManager.getInstance().getGameFor(player).getGamemode().canToss(player, event.getEntityItem().m_32055_())) {
            event.setCanceled(true);
        }
    }
}
