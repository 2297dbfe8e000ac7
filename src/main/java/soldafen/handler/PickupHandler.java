package soldafen.handler;

import app.gamemode.GameManager;
import app.gamemode.Match;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public final class PickupHandler {
    public PickupHandler() {
    }

    public void onItemPickup(EntityItemPickupEvent event) {
        if (event.getPlayer() == null)
            return;

        Player player = event.getPlayer();
        // A frozen player's pickup is cancelled, but the method carries on. canPickUpEntity can then
        // only cancel as well, never re-allow.
        if (PlayerDataCache.getPlayerData(player).isFrozen()) {
            event.setCanceled(true);
        }
        Match match = GameManager.getInstance().getGameFor(player);

        if (player.f_19853_.f_46443_)
            return;

        if (match != null && !match.getGamemode().canPickUpEntity(player, event.getItem().m_32055_(), event.getItem())) {
            event.setCanceled(true);
        }
    }
}
