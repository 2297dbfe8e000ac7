// Stand-in for Minecraft 1.18's ServerGamePacketListenerImpl: a server player's connection; packets sent are recorded; disconnecting logs the player out.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    private final MinecraftServer server;
    /** Packets sent to this player, in order: vanilla packets and the mod channels' messages. */
    public final List<Object> sent = new ArrayList<>();
    /** The disconnect reason, once disconnected. */
    public Component disconnectReason;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { this.server = server; this.player = player; }
    /** send: the local client's player gets it through its connection's pipeline. */
    public void m_9829_(Packet<?> packet) {
        sent.add(packet);
        if (player == NetworkRegistry.localPlayer && NetworkRegistry.localConnection != null) NetworkRegistry.localConnection.channel().pipeline().fireChannelRead(packet);
    }
    public void m_9774_(double x, double y, double z, float yRot, float xRot) { player.m_7678_(x, y, z, yRot, xRot); }
    /** disconnect: the connection closes, so the server logs the player out (once), as vanilla's onDisconnect does. */
    public void m_9942_(Component reason) {
        disconnectReason = reason;
        System.out.println("[disconnect " + player.m_6302_() + "] " + reason.getString());
        if (server.m_6846_().m_11314_().contains(player)) server.m_6846_().m_11286_(player);
    }
}
