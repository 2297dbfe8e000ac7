// Stand-in for Minecraft 1.18's ClientGamePacketListener: the client's handler of play packets (those the stand-ins send).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener extends net.minecraft.network.PacketListener {
    void handleSetTime(ClientboundSetTimePacket packet);
}
