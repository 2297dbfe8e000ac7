package app.client.events;

import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;
import bf.packets.GroupLeavePacket;
import bf.packets.PrimaryGroupLeavePacket;
import bf.matchmaking.MatchManager;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;

@OnlyIn(Dist.CLIENT)
public final class LogoutHandler extends BaseClientHandler {

    /**
     * Handles the player logout event.
     * This method is triggered when a player logs out of the game and performs necessary
     * cleanup tasks, such as sending a group packet and notifying the server manager.
     *
     * @param event The PlayerLoggedOutEvent containing the details of the logged-out player.
     */
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        Player player = event.getPlayer();
        PlayerStats playerStats = PlayerDataCache.getCloudData(player.m_6302_());

        // Only the group owner sends a leave packet, choosing the primary or regular one by the
        // group's flag.
        if (playerStats.getGroup() != null) {
            if (playerStats.getGroup().isOwner(playerStats.getPlayerId())) {
                NetworkHandler.send(playerStats.getGroup().primary
                    ? new PrimaryGroupLeavePacket()
                    : new GroupLeavePacket());
            }
        }

        // With no server manager, no match removal happens. Both the stats lookup and the removal
        // use the m_6302_ name.
        MatchManager serverManager = SoldaFen.getServerManager();
        if (serverManager != null) {
            serverManager.onPlayerLeave(player.m_6302_());
        }
    }
}
