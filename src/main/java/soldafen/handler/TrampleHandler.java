/*
 * Cancels farmland trampling by any player in a match, when the event is cancelable. Non-player
 * entities and players outside a match can still trample.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.world.BlockEvent;

public final class TrampleHandler {
    public TrampleHandler() {
    }

    public void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        if (GameManager.getInstance().getGameFor(player) != null && event.isCancelable()) {
            event.setCanceled(true);
        }
    }
}
