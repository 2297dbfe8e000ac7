// Stand-in for Minecraft 1.18's PacketListener: what a connection hands its received packets to.
package net.minecraft.network;

public interface PacketListener {
}
