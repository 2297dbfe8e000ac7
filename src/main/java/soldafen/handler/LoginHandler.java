/*
 * On login, clears the player's frozen flag, sets its round back to 0 and calls m_6842_(false). It
 * then refreshes all player data for the player's level. This undoes the frozen state and round
 * value that DeathHandler sets on an in-match death.
 */
package soldafen.handler;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class LoginHandler {
    public LoginHandler() {

    }

    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getPlayer();
        PlayerData playerData = PlayerDataCache.getPlayerData(player);
        playerData.setFrozen(false);
        playerData.setRound(0);
        player.m_6842_(false); // setInvisible
        PlayerDataCache.updateAllPlayerData(player.f_19853_);
    }
}
