// Stand-in for Minecraft 1.18's ClientboundSetTimePacket: only what the mod calls.
package net.minecraft.network.protocol.game;

public class ClientboundSetTimePacket implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
}
