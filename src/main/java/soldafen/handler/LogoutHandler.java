/*
 * On logout, refreshes the PlayerDataCache for the departing player's level. Unlike LoginHandler,
 * it resets no per-player field.
 */
package soldafen.handler;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class LogoutHandler {
    public LogoutHandler() {

    }

    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        Player player = event.getPlayer();
        PlayerDataCache.updateAllPlayerData(player.f_19853_);
    }
}
