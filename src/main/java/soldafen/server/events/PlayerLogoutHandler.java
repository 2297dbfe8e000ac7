package soldafen.server.events;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.matchmaking.MatchManager;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Handles player logout events on a dedicated server.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public class PlayerLogoutHandler {

    /**
     * Handles the event when a player logs out.
     *
     * @param event The PlayerLoggedOutEvent event.
     * @see net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent
     */
    public void onPlayerLoggedOut(final PlayerEvent.PlayerLoggedOutEvent event) {
        final MatchManager mm = SoldaFen.getServerManager();
        // The cast assumes every logged-out player is a ServerPlayer, as on the dedicated server
        // this class is limited to.
        final ServerPlayer player = (ServerPlayer) event.getPlayer();

        // Retrieve the player's game and remove them from it if they are in one.
        final Match match = GameManager.getInstance().getGameFor((Player) player);
        // The player is removed from the game even when mm is null, and before the match manager
        // is told of the leave.
        if (match != null) {
            match.getGamemode().removePlayer(player);
        }

        // If the Match Manager (mm) is available, let it handle player logout.
        if (mm != null) {
            mm.onPlayerLeave(player.m_6302_());
        }
    }
}
