package app.client.events;

import app.lobby.Party;
import app.network.MatchmakingRequestPacket;
import app.network.PacketHandler;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.client.net.PacketListenerSetTime;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;

@OnlyIn(Dist.CLIENT)
public class NetworkHandler {

    /**
     * Handles the event when a player logs in.
     * This method sets up a custom packet listener for the player's connection.
     *
     * @param event the event triggered when a player logs in
     */
    public void onLoggedIn(ClientPlayerNetworkEvent.LoggedInEvent event) {
        Connection connection = event.getConnection();
        if (connection != null) {
            SoldaFen.log("Added custom packet listener for connection!");
            // Placed ahead of "packet_handler" so PacketListenerSetTime sees inbound packets
            // first. Netty's addBefore throws if that stage is missing or "mod_packet_handler"
            // already exists.
            connection.channel().pipeline().addBefore("packet_handler", "mod_packet_handler", new PacketListenerSetTime());
        } else {
            SoldaFen.log("Failed to set up custom packet listener for connection!");
        }
        // A player whose party the cloud is matching has been sent to this server: ask it for a
        // game of the party's mode, on its one map or any.
        final Party party = PlayerDataCache.getCloudData(Minecraft.m_91087_()).getParty();
        if (party != null && party.searching) {
            PacketHandler.sendToServer(new MatchmakingRequestPacket(party.gamemode, party.maps.size() == 1 ? party.maps.get(0) : "all", party.getPartyId()));
        }
    }
}
