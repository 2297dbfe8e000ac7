package soldafen.server.events;

import app.gamemode.GameManager;
import bf.matchmaking.MatchManager;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Handles player login events on a dedicated server.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public class PlayerLoginHandler {

    /**
     * Handles the event when a player logs in.
     *
     * @param event The PlayerLoggedInEvent event.
     * @see net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent
     */
    public void onPlayerLoggedIn(final PlayerEvent.PlayerLoggedInEvent event) {
        // With a null mm, login does nothing here: no spawn move and no join notice.
        final MatchManager mm = SoldaFen.getServerManager();
        final Player player = event.getPlayer();

        // If the match manager is available.
        if (mm != null) {
            // Load the joining player's cloud data while the match manager is not initialized.
            if (!mm.isInitialized()) {
                PlayerDataCache.getCloudData(player);
            }

            final GameManager gameManager = GameManager.getInstance();

            // If there are games, move the player to the world spawn and make them visible.
            if (!gameManager.games.isEmpty()) {
                // The cast assumes the player's level is a ServerLevel. Both position calls take
                // the same spawn coordinates from that level's data. This runs only while at least
                // one game exists.
                final ServerLevelData serverLevelData = (ServerLevelData) ((ServerLevel) player.f_19853_).m_6106_();
                player.m_6034_(serverLevelData.m_6789_(), serverLevelData.m_6527_(), serverLevelData.m_6526_());
                player.m_6021_(serverLevelData.m_6789_(), serverLevelData.m_6527_(), serverLevelData.m_6526_());
                player.m_6842_(false);
            }

            // Runs after the spawn move. Uses the same m_6302_ key that the logout handler passes
            // to onPlayerLeave.
            mm.onPlayerJoin(player.m_6302_());
        }
    }
}
